/*
 * Wraps the rectangle-video widget layout in a typed holder: a LinearLayout root that contains a
 * RecyclerView and an included title bar, which gets its own binding object. Both inflate
 * overloads end in bind, which looks up each child by ID and throws on the first one it cannot
 * find, so every public field is non-null once an instance exists.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class LayoutNiceHuaiNanRectangleVideoWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonNiceHuaiNanWidgetVideoTitleBarBinding titleBar;

  private LayoutNiceHuaiNanRectangleVideoWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull CommonNiceHuaiNanWidgetVideoTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNiceHuaiNanRectangleVideoWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the parent only supplies layout parameters.
   * The view is added to the parent afterwards only when attachToParent is true, and bind runs in
   * both cases.
   */
  @NonNull
  public static LayoutNiceHuaiNanRectangleVideoWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nice_huai_nan_rectangle_video_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNiceHuaiNanRectangleVideoWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the first missing ID there for the
    // error message below the block.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is bound through its own binding class, which does its own child
      // lookups; the ID check above only proves that the container view exists.
      CommonNiceHuaiNanWidgetVideoTitleBarBinding binding_titleBar = CommonNiceHuaiNanWidgetVideoTitleBarBinding.bind(titleBar);

      return new LayoutNiceHuaiNanRectangleVideoWidgetBinding((LinearLayout) rootView, rvList,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
