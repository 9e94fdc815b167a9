/*
 * Binds the fragment_huainanhao_hot_rank layout: a ConstraintLayout root holding a RecyclerView
 * and a SwipeRefreshLayout. inflate creates the tree and passes its root to bind. bind checks
 * rr_list, then sm_rv, and throws NullPointerException naming whichever is missing first.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class FragmentHuainanhaoHotRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here rr_list names the RecyclerView, while the follow binding uses the same id for a
   * SwipeRefreshLayout. Ids are resolved inside each tree, so the two layouts can differ, but each
   * must match its own binding's type.
   */
  @NonNull
  public final RecyclerView rrList;

  @NonNull
  public final SwipeRefreshLayout smRv;

  private FragmentHuainanhaoHotRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rrList, @NonNull SwipeRefreshLayout smRv) {
    this.rootView = rootView;
    this.rrList = rrList;
    this.smRv = smRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHuainanhaoHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuainanhaoHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the call so the inflated ConstraintLayout, not parent, is returned and
    // bound.
    View root = inflater.inflate(R.layout.fragment_huainanhao_hot_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuainanhaoHotRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If rr_list exists but sm_rv does not, id holds R.id.sm_rv when the block is left, so sm_rv
    // is the name reported.
    missingId: {
      id = R.id.rr_list;
      RecyclerView rrList = rootView.findViewById(id);
      if (rrList == null) {
        break missingId;
      }

      id = R.id.sm_rv;
      SwipeRefreshLayout smRv = rootView.findViewById(id);
      if (smRv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast requires a ConstraintLayout root,
      // otherwise ClassCastException is thrown.
      return new FragmentHuainanhaoHotRankBinding((ConstraintLayout) rootView, rrList, smRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
