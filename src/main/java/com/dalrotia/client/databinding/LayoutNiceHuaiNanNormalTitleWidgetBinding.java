/*
 * Binds layout_nice_huai_nan_normal_title_widget, which has the same shape as the circle and
 * rectangle image widget layouts: a LinearLayout root with an rv_list RecyclerView and a title_bar
 * section. The shared ids let each class use the same lookup steps; only the layout resource
 * inflated differs. The title bar is wrapped in CommonNiceHuaiNanWidgetTitleBarBinding during
 * bind.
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

public final class LayoutNiceHuaiNanNormalTitleWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Nested binding for the title_bar view; it exists only if that view was found and its own bind
   * returned.
   */
  @NonNull
  public final CommonNiceHuaiNanWidgetTitleBarBinding titleBar;

  private LayoutNiceHuaiNanNormalTitleWidgetBinding(@NonNull LinearLayout rootView,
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
  public static LayoutNiceHuaiNanNormalTitleWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNiceHuaiNanNormalTitleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding manually lets the single-argument inflate
    // share this path with a null parent.
    View root = inflater.inflate(R.layout.layout_nice_huai_nan_normal_title_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNiceHuaiNanNormalTitleWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View, because it only serves as input to the nested bind below.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonNiceHuaiNanWidgetTitleBarBinding binding_titleBar = CommonNiceHuaiNanWidgetTitleBarBinding.bind(titleBar);

      return new LayoutNiceHuaiNanNormalTitleWidgetBinding((LinearLayout) rootView, rvList,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
