/*
 * Binds the fragment_huainanhao_recomend_new layout: a ConstraintLayout root with a RecyclerView,
 * a SwipeRefreshLayout and a TextView under the id tvChangeABatch. inflate creates the tree and
 * hands its root to bind. bind looks up rv_list, sm_rv and tvChangeABatch in that order and builds
 * the holder only when all three exist. Otherwise it throws NullPointerException naming the first
 * missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class FragmentHuainanhaoRecomendNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout smRv;

  /**
   * A plain TextView, unlike the FontTextView labels in the follow binding. Its id is written in
   * camelCase, and the field name matches it as written.
   */
  @NonNull
  public final TextView tvChangeABatch;

  private FragmentHuainanhaoRecomendNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout smRv,
      @NonNull TextView tvChangeABatch) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.smRv = smRv;
    this.tvChangeABatch = tvChangeABatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHuainanhaoRecomendNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuainanhaoRecomendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the ConstraintLayout root instead of parent.
    // The addView below attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_huainanhao_recomend_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuainanhaoRecomendNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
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

      // If rv_list and sm_rv are found but tvChangeABatch is absent, id still holds
      // R.id.tvChangeABatch when the block is left, so that name is reported.
      id = R.id.tvChangeABatch;
      TextView tvChangeABatch = rootView.findViewById(id);
      if (tvChangeABatch == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the root passed to bind to
      // be a ConstraintLayout.
      return new FragmentHuainanhaoRecomendNewBinding((ConstraintLayout) rootView, rvList, smRv,
          tvChangeABatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
