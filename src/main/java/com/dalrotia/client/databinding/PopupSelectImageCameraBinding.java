/*
 * Binds the popup_select_image_camera layout, whose root is a LinearLayout, to typed fields for
 * its FontTextView children tv_album, tv_camera and tv_cancel. Both inflate overloads build the
 * view tree and pass it to bind, and bind also accepts a tree inflated elsewhere. bind looks up
 * each child by identifier and either returns a binding with every field set or throws.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupSelectImageCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvAlbum;

  @NonNull
  public final FontTextView tvCamera;

  @NonNull
  public final FontTextView tvCancel;

  private PopupSelectImageCameraBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvAlbum, @NonNull FontTextView tvCamera,
      @NonNull FontTextView tvCancel) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectImageCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectImageCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching happens in the next step, and passing attachToParent true with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.popup_select_image_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectImageCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the identifier looked up last, so a break leaves the missing one in it. For
    // example, if tv_album is found but tv_camera is not, the error names tv_camera and tv_cancel
    // is never searched.
    missingId: {
      id = R.id.tv_album;
      FontTextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      FontTextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopupSelectImageCameraBinding((LinearLayout) rootView, tvAlbum, tvCamera,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
