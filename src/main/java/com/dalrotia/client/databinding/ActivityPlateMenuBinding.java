/*
 * Binds the activity_plate_menu layout: a LinearLayout named layout and an included title bar,
 * both under a ConstraintLayout root. bind finds layout first, then finds the title bar's root and
 * wraps it in CommonTitleBarRedBinding. A missing ID throws a NullPointerException carrying its
 * resource name. Inflating goes through inflate, which always ends in bind.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityPlateMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ActivityPlateMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layout, @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.layout = layout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlateMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plate_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlateMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, the reported name is the one for R.id.layout, and the title bar is
      // never checked.
      id = R.id.layout;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Uses the same nested binding type as the titleBar of ActivityOutLinkBinding, applied to
      // this layout's title bar root.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      // rootView must be a ConstraintLayout, or this cast throws.
      return new ActivityPlateMenuBinding((ConstraintLayout) rootView, layout,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
