/*
 * Binds a fragment layout: a ConstraintLayout root holding a RecyclerView and a SmartRefreshLayout
 * from the SmartRefresh library. inflate creates the tree and calls bind, which finds both
 * children in order and throws naming the first missing ID.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class ShopOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  private ShopOrderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root for bind; parent gives layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOrderFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; a break jumps past the return to the throw, which names this ID.
    // If rv_list is missing, srl is never looked up and rv_list is reported.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      return new ShopOrderFragmentBinding((ConstraintLayout) rootView, rvList, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
