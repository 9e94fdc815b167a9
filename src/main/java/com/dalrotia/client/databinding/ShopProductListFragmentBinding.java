/*
 * Binds a fragment layout with a LinearLayout root, two RecyclerViews and a SmartRefreshLayout.
 * inflate builds the tree and hands it to bind, which resolves rv_category, rv_product and srl in
 * that order and returns the holder or throws for the first missing one.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class ShopProductListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final SmartRefreshLayout srl;

  private ShopProductListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvProduct,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.rvProduct = rvProduct;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopProductListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopProductListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root that bind expects; a true
    // attachToParent adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.shop_product_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopProductListFragmentBinding bind(@NonNull View rootView) {
    // Keeps the most recent ID tried; since each assignment precedes its lookup, after a break it
    // names exactly the view that was null, e.g. rv_product when only rv_product is absent.
    int id;
    missingId: {
      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // Built only once all three lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ShopProductListFragmentBinding((LinearLayout) rootView, rvCategory, rvProduct,
          srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
