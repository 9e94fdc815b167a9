/*
 * Binds the fragment_huainanhao_recomend layout: a ConstraintLayout root with a RecyclerView under
 * rv_list and a SwipeRefreshLayout under sm_rv. Either inflate overload builds the tree and passes
 * its root to bind. bind creates the holder only when both views are found, otherwise it throws
 * NullPointerException with the missing id's resource name.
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

public final class FragmentHuainanhaoRecomendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by rv_list, the same id the follow binding uses for its RecyclerView. Lookups run
   * per tree, so the layouts do not conflict.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout smRv;

  private FragmentHuainanhaoRecomendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout smRv) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.smRv = smRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHuainanhaoRecomendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuainanhaoRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attach is false so the root itself comes
    // back for bind.
    View root = inflater.inflate(R.layout.fragment_huainanhao_recomend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuainanhaoRecomendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The first failed lookup breaks out with id still set to that lookup's id; e.g. a missing
    // rv_list stops before sm_rv is ever searched.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sm_rv;
      SwipeRefreshLayout smRv = rootView.findViewById(id);
      if (smRv == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a ConstraintLayout root.
      return new FragmentHuainanhaoRecomendBinding((ConstraintLayout) rootView, rvList, smRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
