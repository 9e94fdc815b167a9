/*
 * Binds the item_order_image_and_name layout, rooted at a LinearLayout, to an ImageView
 * product_image and a FontTextView product_name. inflate inflates the layout and delegates to
 * bind. bind finds both views in order before building the holder, or throws naming the first that
 * is missing.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemOrderImageAndNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final FontTextView productName;

  /**
   * Reached only from bind once both lookups have succeeded.
   */
  private ItemOrderImageAndNameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productImage, @NonNull FontTextView productName) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderImageAndNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is returned detached, with no params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderImageAndNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned view as the layout's own root for
    // bind.
    View root = inflater.inflate(R.layout.item_order_image_and_name, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderImageAndNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // product_image is checked first. If both views are missing, the message names product_image
      // only.
      id = R.id.product_image;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      FontTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown here.
      return new ItemOrderImageAndNameBinding((LinearLayout) rootView, productImage, productName);
    }
    // Converts the failed id into its "package:type/entry" resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
