/*
 * Binds a card item made of a ConstraintLayout root, an image wrapped in a RadiusLinearLayout, and
 * two name labels. bind searches the ids in order: image, wrapper, name, then upper name. It
 * reaches the constructor only when all four are found; otherwise it throws an exception carrying
 * the first missing id's resource name.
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
import com.dalrotia.client.widget.RadiusLinearLayout;

public final class ItemCardIconRectSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RadiusLinearLayout llIvImage;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvNameUp;

  private ItemCardIconRectSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull RadiusLinearLayout llIvImage,
      @NonNull FontTextView tvName, @NonNull FontTextView tvNameUp) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llIvImage = llIvImage;
    this.tvName = tvName;
    this.tvNameUp = tvNameUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardIconRectSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardIconRectSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives root the parent's layout params. The addView
    // call is the only place root gets attached, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_card_icon_rect_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardIconRectSpaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the wrapper and the image
      // inside it are each found directly from rootView regardless of nesting.
      id = R.id.ll_iv_image;
      RadiusLinearLayout llIvImage = (RadiusLinearLayout) rootView.findViewById(id);
      if (llIvImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = (FontTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_up;
      FontTextView tvNameUp = (FontTextView) rootView.findViewById(id);
      if (tvNameUp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the four found views are
      // stored as they are.
      return new ItemCardIconRectSpaceBinding((ConstraintLayout) rootView, ivImage, llIvImage,
          tvName, tvNameUp);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
