/*
 * Gives typed access to the popup_product_detail layout: a ConstraintLayout root holding an
 * ImageView with ID close and a RecyclerView with ID rv_product. Both inflate overloads end in
 * bind, which resolves the two children once. If a child is absent, bind fails with a
 * NullPointerException naming the first missing ID.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class PopupProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rvProduct;

  private PopupProductDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.close = close;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for it, while attachToRoot
    // false keeps the returned view the layout root. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.popup_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // If close is missing, the block exits with id still set to R.id.close, so rv_product is never
    // searched.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      return new PopupProductDetailBinding((ConstraintLayout) rootView, close, rvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
