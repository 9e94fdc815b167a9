/*
 * Binding for R.layout.more_image_item, whose root is itself an ImageView, so bind needs no child
 * lookup. inflate builds the view and bind returns it wrapped, exposed both as getRoot() and as
 * imageView.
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

public final class MoreImageItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private MoreImageItemBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreImageItemBinding bind(@NonNull View rootView) {
    // No findViewById call runs, so null is rejected here with the message rootView instead of
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imageView and rootView are the same object, so getRoot() == imageView holds for every
    // instance. The cast throws ClassCastException if the root is not an ImageView.
    ImageView imageView = (ImageView) rootView;

    return new MoreImageItemBinding((ImageView) rootView, imageView);
  }
}
