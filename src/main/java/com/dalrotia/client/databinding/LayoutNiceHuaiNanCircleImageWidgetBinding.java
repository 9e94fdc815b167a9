/*
 * Binds layout_nice_huai_nan_circle_image_widget: a RecyclerView list and a title bar section
 * under a LinearLayout root. bind finds rv_list, then title_bar, and wraps the latter in
 * CommonNiceHuaiNanWidgetTitleBarBinding, so callers reach the title bar's inner views through
 * titleBar. inflate creates the layout and routes through bind.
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

public final class LayoutNiceHuaiNanCircleImageWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonNiceHuaiNanWidgetTitleBarBinding titleBar;

  private LayoutNiceHuaiNanCircleImageWidgetBinding(@NonNull LinearLayout rootView,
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
  public static LayoutNiceHuaiNanCircleImageWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNiceHuaiNanCircleImageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the root joins it only via the addView
    // below.
    View root = inflater.inflate(R.layout.layout_nice_huai_nan_circle_image_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNiceHuaiNanCircleImageWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // rv_list is looked up before title_bar, so when both are absent the error names rv_list.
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
      // The found view is passed whole to the nested bind, which does its own lookups. Any
      // exception it throws is not caught here, so it propagates out of this bind as well.
      CommonNiceHuaiNanWidgetTitleBarBinding binding_titleBar = CommonNiceHuaiNanWidgetTitleBarBinding.bind(titleBar);

      return new LayoutNiceHuaiNanCircleImageWidgetBinding((LinearLayout) rootView, rvList,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
