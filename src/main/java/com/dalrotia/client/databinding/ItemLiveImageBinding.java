/*
 * Inflates the item_live_image layout, or wraps a tree that already exists, and keeps typed
 * references to its two required child views. inflate hands the root to bind, bind finds fljps and
 * then image_text_pic, and the private constructor stores them in final fields.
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
import com.dalrotia.client.widget.VideoFrameLayout;

public final class ItemLiveImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoFrameLayout fljps;

  @NonNull
  public final ImageView imageTextPic;

  private ItemLiveImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoFrameLayout fljps, @NonNull ImageView imageTextPic) {
    this.rootView = rootView;
    this.fljps = fljps;
    this.imageTextPic = imageTextPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveImageBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return with id still set to the lookup that failed, so only the first
    // missing view is named.
    missingId: {
      id = R.id.fljps;
      // findViewById is generic, so a view of another class under this id fails with
      // ClassCastException on this assignment rather than returning null.
      VideoFrameLayout fljps = rootView.findViewById(id);
      if (fljps == null) {
        break missingId;
      }

      id = R.id.image_text_pic;
      ImageView imageTextPic = rootView.findViewById(id);
      if (imageTextPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemLiveImageBinding((ConstraintLayout) rootView, fljps, imageTextPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
