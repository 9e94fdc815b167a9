/*
 * Binds the activity_nice_huai_nan_more layout: a scroll view, a RecyclerView, a
 * SmartRefreshLayout, an image view and the title bar, the last held as a nested
 * CommonTitleBarRedBinding. Inflation goes through inflate, which hands the tree to bind. bind
 * checks each view in turn and either returns a fully populated instance or throws a
 * NullPointerException for the first view that is missing.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class ActivityNiceHuaiNanMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * A nested binding rather than a view, since bind wraps the title bar view before storing it.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final ImageView topImage;

  private ActivityNiceHuaiNanMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedScrollView3, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srl, @NonNull CommonTitleBarRedBinding titleBar,
      @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.nestedScrollView3 = nestedScrollView3;
    this.rvList = rvList;
    this.srl = srl;
    this.titleBar = titleBar;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNiceHuaiNanMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNiceHuaiNanMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. addView below does the attaching, so a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_nice_huai_nan_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNiceHuaiNanMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error reporting its resource name.
    int id;
    // Lookups run in field order and stop at the first failure, so id names that view: if both srl
    // and top_image are absent, the error reports srl.
    missingId: {
      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = rootView.findViewById(id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is created before top_image is checked, so a missing top_image discards
      // it when the exception is thrown.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.top_image;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityNiceHuaiNanMoreBinding((ConstraintLayout) rootView, nestedScrollView3,
          rvList, srl, binding_titleBar, topImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
