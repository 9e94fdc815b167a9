/*
 * Binds the one_news_fragment_social layout, rooted in a ConstraintLayout, into an object with six
 * typed child views. The inflate methods inflate the layout and pass the root to bind, and bind
 * may also be called directly on an inflated view. bind looks up each child by id in a fixed order
 * and only constructs the object when none is missing; the first id not found ends binding with a
 * NullPointerException that names it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class OneNewsFragmentSocialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivReleaseInformation;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView rvRecommendList;

  @NonNull
  public final TextView showMore;

  /**
   * Private; instances come only from bind, after every lookup has returned a non-null view.
   */
  private OneNewsFragmentSocialBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView ivReleaseInformation, @NonNull LinearLayout llRecommend,
      @NonNull LinearLayout llTab, @NonNull RecyclerView rvRecommendList,
      @NonNull TextView showMore) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.ivReleaseInformation = ivReleaseInformation;
    this.llRecommend = llRecommend;
    this.llTab = llTab;
    this.rvRecommendList = rvRecommendList;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneNewsFragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneNewsFragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout params from it, while
    // attachToRoot false leaves attaching to addView below; that call needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.one_news_fragment_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneNewsFragmentSocialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.horizontalScrollView;
      // findViewById returns the first view with the id that it finds in rootView or its
      // descendants, so if the layout repeats an id, the first match found is the one bound.
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_release_information;
      ImageView ivReleaseInformation = rootView.findViewById(id);
      if (ivReleaseInformation == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rv_recommend_list;
      RecyclerView rvRecommendList = rootView.findViewById(id);
      if (rvRecommendList == null) {
        break missingId;
      }

      id = R.id.show_more;
      TextView showMore = rootView.findViewById(id);
      if (showMore == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view passed to bind is a ConstraintLayout.
      return new OneNewsFragmentSocialBinding((ConstraintLayout) rootView, horizontalScrollView,
          ivReleaseInformation, llRecommend, llTab, rvRecommendList, showMore);
    }
    // id still holds the lookup that failed, so a missing show_more view yields its full
    // package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
