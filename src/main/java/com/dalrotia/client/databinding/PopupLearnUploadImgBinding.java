/*
 * Gives callers the popup_learn_upload_img layout's root ConstraintLayout and four child views as
 * typed fields instead of ID lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind resolves every child before the private constructor runs, so an instance never
 * holds a null field.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.MyCustomButton;

public final class PopupLearnUploadImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout selectImage;

  @NonNull
  public final MyCustomButton start;

  @NonNull
  public final ImageView uploadImg;

  private PopupLearnUploadImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout selectImage, @NonNull MyCustomButton start,
      @NonNull ImageView uploadImg) {
    this.rootView = rootView;
    this.close = close;
    this.selectImage = selectImage;
    this.start = start;
    this.uploadImg = uploadImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLearnUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLearnUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return parent rather than the layout root, so attaching is
    // done separately and bind always receives the root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_learn_upload_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLearnUploadImgBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view's ID in this
    // order. For example, if close is found but select_image is not, the message names
    // select_image.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.select_image;
      LinearLayout selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.start;
      MyCustomButton start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.upload_img;
      ImageView uploadImg = rootView.findViewById(id);
      if (uploadImg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new PopupLearnUploadImgBinding((ConstraintLayout) rootView, close, selectImage, start,
          uploadImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
