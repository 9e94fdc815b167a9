/*
 * Binds item_pickup_order_product_image, a ConstraintLayout holding one ImageView. inflate builds
 * the tree and calls bind, which resolves the image by id and throws if it is absent, so a
 * returned binding always has both root and image.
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

public final class ItemPickupOrderProductImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  private ItemPickupOrderProductImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupOrderProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupOrderProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the returned view as the row itself while
    // still using the parent for layout parameters. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_pickup_order_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupOrderProductImageBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top view to be a ConstraintLayout.
      return new ItemPickupOrderProductImageBinding((ConstraintLayout) rootView, image);
    }
    // With a single lookup, the only id that can be named here is R.id.image, giving a message
    // with a name of the form package:id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
