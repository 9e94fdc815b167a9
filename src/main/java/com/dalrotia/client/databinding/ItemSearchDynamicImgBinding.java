/*
 * Binds the item_search_dynamic_img layout, whose root view is itself the only view of interest, a
 * RoundCornerImageView. bind does no child lookup: it casts the root and stores that same object
 * as both rootView and image, so getRoot() and image refer to one view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.RoundCornerImageView;

public final class ItemSearchDynamicImgBinding implements ViewBinding {
  @NonNull
  private final RoundCornerImageView rootView;

  @NonNull
  public final RoundCornerImageView image;

  private ItemSearchDynamicImgBinding(@NonNull RoundCornerImageView rootView,
      @NonNull RoundCornerImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RoundCornerImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDynamicImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDynamicImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_dynamic_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDynamicImgBinding bind(@NonNull View rootView) {
    // The check is explicit because no findViewById call here would fail first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is any other view type.
    RoundCornerImageView image = (RoundCornerImageView) rootView;

    return new ItemSearchDynamicImgBinding((RoundCornerImageView) rootView, image);
  }
}
