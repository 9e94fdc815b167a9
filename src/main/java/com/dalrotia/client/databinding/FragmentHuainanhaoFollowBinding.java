/*
 * Binds nine views of the fragment_huainanhao_follow layout, including a SwipeRefreshLayout, a
 * RecyclerView and four FontTextViews, under a LinearLayout root. Callers either inflate through
 * one of the two overloads or bind an existing tree. bind looks the views up in field order and
 * creates the holder only when all nine are present. Otherwise it throws NullPointerException
 * naming the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class FragmentHuainanhaoFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ConstraintLayout despite the ll prefix. The view with id ll_follow must be of this
   * class, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llFollow;

  @NonNull
  public final LinearLayout llFollowTab;

  /**
   * A LinearLayoutCompat, a different class from llFollowTab's LinearLayout, so the two are not
   * interchangeable when the layout is edited.
   */
  @NonNull
  public final LinearLayoutCompat llNotFollow;

  /**
   * A SwipeRefreshLayout, while the list itself is rvList. In the hot-rank binding the same
   * rr_list id names a RecyclerView instead, so each layout must declare the class its own binding
   * expects.
   */
  @NonNull
  public final SwipeRefreshLayout rrList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView tvAddFollow;

  @NonNull
  public final FontTextView tvHint;

  @NonNull
  public final FontTextView tvMyFollow;

  @NonNull
  public final FontTextView tvRecommendForU;

  /**
   * Private; bind supplies every argument only after confirming each one is non-null.
   */
  private FragmentHuainanhaoFollowBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llFollow, @NonNull LinearLayout llFollowTab,
      @NonNull LinearLayoutCompat llNotFollow, @NonNull SwipeRefreshLayout rrList,
      @NonNull RecyclerView rvList, @NonNull FontTextView tvAddFollow, @NonNull FontTextView tvHint,
      @NonNull FontTextView tvMyFollow, @NonNull FontTextView tvRecommendForU) {
    this.rootView = rootView;
    this.llFollow = llFollow;
    this.llFollowTab = llFollowTab;
    this.llNotFollow = llNotFollow;
    this.rrList = rrList;
    this.rvList = rvList;
    this.tvAddFollow = tvAddFollow;
    this.tvHint = tvHint;
    this.tvMyFollow = tvMyFollow;
    this.tvRecommendForU = tvRecommendForU;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHuainanhaoFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuainanhaoFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false keeps the return value the inflated LinearLayout rather than parent,
    // which bind needs for its root cast.
    View root = inflater.inflate(R.layout.fragment_huainanhao_follow, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuainanhaoFollowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If tv_hint is missing, the six lookups before it succeed, id is left at R.id.tv_hint, and
    // the exception message ends with that id's resource name; the last two ids are never looked
    // up.
    missingId: {
      id = R.id.ll_follow;
      ConstraintLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_follow_tab;
      LinearLayout llFollowTab = rootView.findViewById(id);
      if (llFollowTab == null) {
        break missingId;
      }

      id = R.id.ll_not_follow;
      LinearLayoutCompat llNotFollow = rootView.findViewById(id);
      if (llNotFollow == null) {
        break missingId;
      }

      id = R.id.rr_list;
      SwipeRefreshLayout rrList = rootView.findViewById(id);
      if (rrList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_add_follow;
      FontTextView tvAddFollow = rootView.findViewById(id);
      if (tvAddFollow == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      FontTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_my_follow;
      FontTextView tvMyFollow = rootView.findViewById(id);
      if (tvMyFollow == null) {
        break missingId;
      }

      id = R.id.tv_recommend_for_u;
      FontTextView tvRecommendForU = rootView.findViewById(id);
      if (tvRecommendForU == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the root passed to bind to
      // be a LinearLayout.
      return new FragmentHuainanhaoFollowBinding((LinearLayout) rootView, llFollow, llFollowTab,
          llNotFollow, rrList, rvList, tvAddFollow, tvHint, tvMyFollow, tvRecommendForU);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
