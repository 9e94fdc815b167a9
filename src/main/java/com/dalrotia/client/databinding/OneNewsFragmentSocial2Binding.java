/*
 * Binds the one_news_fragment_social_2 layout, rooted in a CoordinatorLayout, to an object holding
 * eight typed child views. Both inflate methods inflate that layout and pass its root to bind;
 * bind may also be given a view inflated elsewhere. bind looks up the children by id in a fixed
 * order and builds the object only when all eight are present; otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrotia.client.R;

public final class OneNewsFragmentSocial2Binding implements ViewBinding {
  /**
   * Carries a trailing underscore because the public field rootView holds a child LinearLayout
   * with id rootView; getRoot returns this field, not that child.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  /**
   * Declared as a ScrollView and looked up by the id horizontalScrollView.
   */
  @NonNull
  public final ScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ImageView ivReleaseInformation;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final FrameLayout llTab;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ViewPager2 viewpager;

  private OneNewsFragmentSocial2Binding(@NonNull CoordinatorLayout rootView_,
      @NonNull ScrollView horizontalScrollView, @NonNull LinearLayout indicator,
      @NonNull ImageView ivReleaseInformation, @NonNull LinearLayout llRecommend,
      @NonNull FrameLayout llTab, @NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull ViewPager2 viewpager) {
    this.rootView_ = rootView_;
    this.horizontalScrollView = horizontalScrollView;
    this.indicator = indicator;
    this.ivReleaseInformation = ivReleaseInformation;
    this.llRecommend = llRecommend;
    this.llTab = llTab;
    this.rootView = rootView;
    this.rvList = rvList;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static OneNewsFragmentSocial2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneNewsFragmentSocial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; when attachToParent is true the
    // root is added to parent explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.one_news_fragment_social_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneNewsFragmentSocial2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.horizontalScrollView;
      // Lookups start at the root itself and go down through its descendants, so each child may be
      // nested at any depth.
      ScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = rootView.findViewById(id);
      if (indicator == null) {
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
      FrameLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is called rootLayout because the parameter rootView already holds the root; it
      // ends up in the public rootView field.
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new OneNewsFragmentSocial2Binding((CoordinatorLayout) rootView,
          horizontalScrollView, indicator, ivReleaseInformation, llRecommend, llTab, rootLayout,
          rvList, viewpager);
    }
    // id holds whichever lookup failed; if rv_list is missing, for example, the message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
