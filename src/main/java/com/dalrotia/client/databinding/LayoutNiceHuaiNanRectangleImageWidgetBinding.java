/*
 * Binds layout_nice_huai_nan_rectangle_image_widget into typed fields for its rv_list RecyclerView
 * and its title bar. inflate creates the layout, optionally attaches it, and calls bind. bind
 * checks rv_list and title_bar in that order and builds the nested title bar binding from the
 * second. A missing id ends bind with a NullPointerException naming it.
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

public final class LayoutNiceHuaiNanRectangleImageWidgetBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout; bind stores the same view object it was given, after
   * casting it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonNiceHuaiNanWidgetTitleBarBinding titleBar;

  private LayoutNiceHuaiNanRectangleImageWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull CommonNiceHuaiNanWidgetTitleBarBinding titleBar) {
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
  public static LayoutNiceHuaiNanRectangleImageWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNiceHuaiNanRectangleImageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView only on request keeps the root unattached for the
    // default overload.
    View root = inflater.inflate(R.layout.layout_nice_huai_nan_rectangle_image_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNiceHuaiNanRectangleImageWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonNiceHuaiNanWidgetTitleBarBinding binding_titleBar = CommonNiceHuaiNanWidgetTitleBarBinding.bind(titleBar);

      return new LayoutNiceHuaiNanRectangleImageWidgetBinding((LinearLayout) rootView, rvList,
          binding_titleBar);
    }
    // getResourceName yields the package, type and entry of the recorded id, so the message
    // identifies which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
