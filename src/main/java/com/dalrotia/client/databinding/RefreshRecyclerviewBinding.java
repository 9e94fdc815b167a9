/*
 * Binds the refresh_recyclerview layout's list and swipe-refresh views, taking the caller's parent
 * as the binding's root rather than a view created for the layout. inflate adds the layout's views
 * straight into parent and then binds against parent. bind can also be called on any view whose
 * subtree contains both IDs.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class RefreshRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srl;

  private RefreshRecyclerviewBinding(@NonNull View rootView, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srl = srl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs even though parent is marked NonNull, because that annotation is not enforced
    // at run time and this path needs a container to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no addView step follows.
    inflater.inflate(R.layout.refresh_recyclerview, parent);
    // Binding against parent makes getRoot() return that container, not the inflated layout.
    return bind(parent);
  }

  @NonNull
  public static RefreshRecyclerviewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // No cast is applied here, so a root of any View type is accepted.
      return new RefreshRecyclerviewBinding(rootView, rvList, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
