/*
 * Binds the refresh_recyclerview_swipe layout to typed references for a SwipeRecyclerView and a
 * SwipeRefreshLayout, with a LinearLayout as the root. Both inflate methods inflate a fresh root
 * and hand it to bind. bind looks up the two IDs in order and throws, naming the first one that is
 * absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RefreshRecyclerviewSwipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the ID rv_list with RefreshRecyclerviewBinding but is read here as a SwipeRecyclerView,
   * so this layout must declare that view class under the ID or the lookup's cast fails.
   */
  @NonNull
  public final SwipeRecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srl;

  private RefreshRecyclerviewSwipeBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView rvList, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshRecyclerviewSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshRecyclerviewSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only for LayoutParams. Attaching,
    // when asked for, is done by addView below, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.refresh_recyclerview_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshRecyclerviewSwipeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_list;
      SwipeRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new RefreshRecyclerviewSwipeBinding((LinearLayout) rootView, rvList, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
