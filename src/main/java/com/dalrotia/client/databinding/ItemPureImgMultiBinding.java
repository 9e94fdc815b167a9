/*
 * Wraps item_pure_img_multi, a layout that is a single ImageView, so getRoot returns that image
 * view and the binding has no other fields.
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

public final class ItemPureImgMultiBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemPureImgMultiBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPureImgMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPureImgMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ImageView itself, not the parent, is returned and passed to
    // bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pure_img_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPureImgMultiBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null argument is rejected here by
    // name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPureImgMultiBinding((ImageView) rootView);
  }
}
