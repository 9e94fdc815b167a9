/*
 * Binds the activity_one_shop_category layout: a ConstraintLayout root holding a RecyclerView, a
 * SmartRefreshLayout and an included title bar wrapped in CommonTitleBarShopBinding. inflate
 * builds the view tree and delegates to bind, which resolves the three ids in order and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class ActivityOneShopCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTopicItem;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; only the reference is stored
   * here.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final CommonTitleBarShopBinding titleBar;

  private ActivityOneShopCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTopicItem, @NonNull SmartRefreshLayout srl,
      @NonNull CommonTitleBarShopBinding titleBar) {
    this.rootView = rootView;
    this.rvTopicItem = rvTopicItem;
    this.srl = srl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; attachToParent true then adds the root by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_one_shop_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneShopCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_topic_item;
      RecyclerView rvTopicItem = rootView.findViewById(id);
      if (rvTopicItem == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The included title bar is located as a plain View, then converted into its nested binding
      // below.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarShopBinding binding_titleBar = CommonTitleBarShopBinding.bind(titleBar);

      // The root is cast to ConstraintLayout, so binding a view of another root type throws
      // ClassCastException.
      return new ActivityOneShopCategoryBinding((ConstraintLayout) rootView, rvTopicItem, srl,
          binding_titleBar);
    }
    // The message carries the full resource name of the first id not found, for example title_bar
    // when the refresh layout exists but the include does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
