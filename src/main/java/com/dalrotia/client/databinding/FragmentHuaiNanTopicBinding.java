/*
 * Wraps the fragment_huai_nan_topic layout, whose root is a SmartRefreshLayout from the scwang
 * refresh library, and exposes its RecyclerView rv_content. The inflate overloads create the tree
 * and route it through bind. bind fails with NullPointerException naming the id when the list is
 * absent.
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

public final class FragmentHuaiNanTopicBinding implements ViewBinding {
  /**
   * getRoot returns this typed as SmartRefreshLayout, so callers can reach its refresh methods
   * without casting.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentHuaiNanTopicBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHuaiNanTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuaiNanTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the SmartRefreshLayout root rather than
    // parent, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_huai_nan_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuaiNanTopicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rv_content;
      // A view under rv_content that is not a RecyclerView throws ClassCastException at this
      // assignment.
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The cast assumes the tree handed to bind has a SmartRefreshLayout at its root.
      return new FragmentHuaiNanTopicBinding((SmartRefreshLayout) rootView, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
