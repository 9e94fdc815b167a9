/*
 * Binds the item_grid_news_img layout, whose root is itself a single ImageView, so that root is
 * the binding's only view and getRoot returns it typed as ImageView.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemGridNewsImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemGridNewsImgBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridNewsImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridNewsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_news_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridNewsImgBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView", because casting null would
    // otherwise succeed without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not an ImageView, such as a container wrapping one, throws
    // ClassCastException here.
    return new ItemGridNewsImgBinding((ImageView) rootView);
  }
}
