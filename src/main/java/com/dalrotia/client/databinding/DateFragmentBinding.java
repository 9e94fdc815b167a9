/*
 * Binds the date_fragment layout: a calendar RecyclerView, a month TextView and an included title
 * bar. The inflate overloads inflate and delegate to bind. bind finds rvCalendar, title and
 * tvMonth in that order. The title view is wrapped in its own CommonProvincetitleBarBinding, so
 * its children are reached through the title field rather than through this class.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * 功能描述：日历<br>
 */
public final class DateFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCalendar;

  /**
   * This field holds a nested binding rather than a View, so the title's widgets are reached
   * through its own fields.
   */
  @NonNull
  public final CommonProvincetitleBarBinding title;

  @NonNull
  public final TextView tvMonth;

  private DateFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCalendar, @NonNull CommonProvincetitleBarBinding title,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.rvCalendar = rvCalendar;
    this.title = title;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvCalendar;
      RecyclerView rvCalendar = rootView.findViewById(id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.title;
      // The title is fetched as a plain View because only the nested binding below needs its
      // concrete type.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // This runs only after the title view was found. The nested bind makes its own required-view
      // checks and throws from there if the included layout lacks any of them.
      CommonProvincetitleBarBinding binding_title = CommonProvincetitleBarBinding.bind(title);

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is of another type.
      return new DateFragmentBinding((LinearLayout) rootView, rvCalendar, binding_title, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
