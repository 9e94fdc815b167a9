/*
 * Holds a direct reference to the single ImageView of the item_nice_huai_nan_topic_image layout,
 * whose root is a LinearLayout. inflate creates the tree and delegates to bind. bind checks the
 * one required child and then wraps both views.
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

public final class ItemNiceHuaiNanTopicImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  private ItemNiceHuaiNanTopicImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNiceHuaiNanTopicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNiceHuaiNanTopicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. attachToParent true calls addView on it, so a
    // null parent must come with false.
    View root = inflater.inflate(R.layout.item_nice_huai_nan_topic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNiceHuaiNanTopicImageBinding bind(@NonNull View rootView) {
    // With one child there is no labelled block: the check throws directly, naming image via
    // getResourceName, for example package:id/image.
    int id = R.id.image;
    ImageView image = rootView.findViewById(id);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new ItemNiceHuaiNanTopicImageBinding((LinearLayout) rootView, image);
  }
}
