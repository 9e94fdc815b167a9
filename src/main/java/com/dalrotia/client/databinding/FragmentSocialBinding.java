/*
 * Inflates fragment_social under a FloatLayout root and binds ten children. Two of these, follow
 * and recommend, are included headers, and each is wrapped in its own
 * ItemMainTabServiceHeader2Binding rather than kept as a raw view. bind walks the ids in a fixed
 * order, assigning id before each lookup. The first null breaks to the shared throw. Only when
 * every lookup succeeds does it cast the root and call the private constructor, so every public
 * field of a returned holder is non-null.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FloatLayout;

public final class FragmentSocialBinding implements ViewBinding {
  @NonNull
  private final FloatLayout rootView;

  /**
   * A nested binding over an included header. Callers reach the header's children through its
   * fields, not through findViewById.
   */
  @NonNull
  public final ItemMainTabServiceHeader2Binding follow;

  @NonNull
  public final ImageView ivReleaseInformation;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final FrameLayout llTab;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Same binding type as follow. The two headers are told apart only by their include ids, follow
   * and recommend.
   */
  @NonNull
  public final ItemMainTabServiceHeader2Binding recommend;

  @NonNull
  public final RecyclerView rvFollowList;

  @NonNull
  public final RecyclerView rvRecommendList;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentSocialBinding(@NonNull FloatLayout rootView,
      @NonNull ItemMainTabServiceHeader2Binding follow, @NonNull ImageView ivReleaseInformation,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llRecommend, @NonNull FrameLayout llTab,
      @NonNull LinearLayout llTop, @NonNull ItemMainTabServiceHeader2Binding recommend,
      @NonNull RecyclerView rvFollowList, @NonNull RecyclerView rvRecommendList,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.follow = follow;
    this.ivReleaseInformation = ivReleaseInformation;
    this.llFollow = llFollow;
    this.llRecommend = llRecommend;
    this.llTab = llTab;
    this.llTop = llTop;
    this.recommend = recommend;
    this.rvFollowList = rvFollowList;
    this.rvRecommendList = rvRecommendList;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FloatLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the FloatLayout root itself; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed one breaks out naming the missing view.
    int id;
    missingId: {
      id = R.id.follow;
      // An include is found as a plain View, since only its id matters here, and is then handed to
      // the nested bind.
      View follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises surfaces
      // ahead of a missing view later in this list.
      ItemMainTabServiceHeader2Binding binding_follow = ItemMainTabServiceHeader2Binding.bind(follow);

      id = R.id.iv_release_information;
      ImageView ivReleaseInformation = rootView.findViewById(id);
      if (ivReleaseInformation == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      // findViewById's generic result is cast to the declared local type on assignment. A view of
      // another class under this id throws ClassCastException instead of breaking out.
      FrameLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recommend;
      View recommend = rootView.findViewById(id);
      if (recommend == null) {
        break missingId;
      }
      // Built the same way as binding_follow, over the second included header.
      ItemMainTabServiceHeader2Binding binding_recommend = ItemMainTabServiceHeader2Binding.bind(recommend);

      id = R.id.rv_follow_list;
      RecyclerView rvFollowList = rootView.findViewById(id);
      if (rvFollowList == null) {
        break missingId;
      }

      id = R.id.rv_recommend_list;
      RecyclerView rvRecommendList = rootView.findViewById(id);
      if (rvRecommendList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Argument order must match the constructor. follow and recommend share a type, as do the
      // three LinearLayouts and the two RecyclerViews, so a swapped argument would still compile.
      return new FragmentSocialBinding((FloatLayout) rootView, binding_follow, ivReleaseInformation,
          llFollow, llRecommend, llTab, llTop, binding_recommend, rvFollowList, rvRecommendList,
          scrollView);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
