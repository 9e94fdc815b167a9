/*
 * Binds the order-line layout, which has an image and four text fields, to typed fields. Each
 * inflate overload builds the layout and then calls bind, which fetches each child in turn and
 * builds the binding only when all five are present. Otherwise bind throws, naming the first id it
 * could not find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * The fields are filled once by bind, which checks each of them for null, and are final from then
 * on.
 */
public final class ItemShopProductOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView productDesc;

  @NonNull
  public final FontTextView productName;

  @NonNull
  public final FontTextView productQuantity;

  private ItemShopProductOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull FontTextView price, @NonNull FontTextView productDesc,
      @NonNull FontTextView productName, @NonNull FontTextView productQuantity) {
    this.rootView = rootView;
    this.image = image;
    this.price = price;
    this.productDesc = productDesc;
    this.productName = productName;
    this.productQuantity = productQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root receives no layout parameters and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts, even when a
    // parent is given for layout parameters.
    View root = inflater.inflate(R.layout.item_shop_product_order, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopProductOrderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Each break jumps to the throw below and skips construction.
    missingId: {
      // Lookups are limited to this root's subtree, so the image id shared with other layouts
      // finds only this row's view.
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = (FontTextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_desc;
      FontTextView productDesc = (FontTextView) rootView.findViewById(id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.product_name;
      FontTextView productName = (FontTextView) rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_quantity;
      FontTextView productQuantity = (FontTextView) rootView.findViewById(id);
      if (productQuantity == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemShopProductOrderBinding((ConstraintLayout) rootView, image, price, productDesc,
          productName, productQuantity);
    }
    // For example, if product_desc is absent, the name ends in :id/product_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
