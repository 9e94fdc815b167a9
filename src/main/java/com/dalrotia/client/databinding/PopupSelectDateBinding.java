/*
 * Binds the popup_select_date layout, a ConstraintLayout root with a single calendar view under
 * the ID calendar_view. inflate builds the tree and passes it to bind. bind returns a binding
 * holding that view, or throws NullPointerException naming calendar_view if the layout lacks it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.dalrotia.client.R;

public final class PopupSelectDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  private PopupSelectDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; the returned view is always the
    // layout root, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only hold calendar_view when the block is left by break.
      id = R.id.calendar_view;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here or the cast throws ClassCastException.
      return new PopupSelectDateBinding((ConstraintLayout) rootView, calendarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
