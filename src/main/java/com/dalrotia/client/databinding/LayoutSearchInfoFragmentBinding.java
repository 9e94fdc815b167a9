/*
 * Wraps layout_search_info_fragment, whose root is a SmartRefreshLayout containing the
 * RecyclerView exposed as rvList. inflate creates the tree, and bind finds rv_list by id, throwing
 * with its resource name when it is missing.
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

public final class LayoutSearchInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private LayoutSearchInfoFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params. addView attaches it
    // on request, which fails if parent is null.
    View root = inflater.inflate(R.layout.layout_search_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchInfoFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the tree's root is a SmartRefreshLayout; it
      // runs only after rv_list was found.
      return new LayoutSearchInfoFragmentBinding((SmartRefreshLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
