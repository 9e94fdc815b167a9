/*
 * Wraps the fragment_question_rank layout, whose root is a SmartRefreshLayout containing a
 * RecyclerView. inflate produces the tree and passes it to bind. bind makes only one ID lookup, so
 * rv_content is the only view that can be reported missing.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class FragmentQuestionRankBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * This is the same object as rootView: bind assigns the root to both fields.
   */
  @NonNull
  public final SmartRefreshLayout rvRefresh;

  private FragmentQuestionRankBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout rvRefresh) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.rvRefresh = rvRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the SmartRefreshLayout root is returned for bind to cast;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_question_rank, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // No lookup is made here. The refresh layout is the root view itself, so rvRefresh and
      // getRoot() return the same instance and this step cannot hit the missing-view path.
      SmartRefreshLayout rvRefresh = (SmartRefreshLayout) rootView;

      // Both casts require the layout root to be a SmartRefreshLayout; a different root throws
      // ClassCastException.
      return new FragmentQuestionRankBinding((SmartRefreshLayout) rootView, rvContent, rvRefresh);
    }
    // Reached only when rv_content is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
