/*
 * Binds the popup_shoot layout, whose root is a LinearLayout, to three FontTextView fields:
 * tvCamera, tvCancel and tvLocation. The inflate overloads create the tree and pass it to bind,
 * which can also take one inflated elsewhere. bind either returns a binding with all three fields
 * set or throws naming the first view it could not find.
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

public final class PopupShootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvCamera;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvLocation;

  private PopupShootBinding(@NonNull LinearLayout rootView, @NonNull FontTextView tvCamera,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvLocation) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching only happens through addView below. That
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_shoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Search order is tv_camera, tv_cancel, tv_location. If tv_cancel is absent, id holds its
    // identifier at the break and tv_location is never looked up.
    missingId: {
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

      id = R.id.tv_location;
      FontTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new PopupShootBinding((LinearLayout) rootView, tvCamera, tvCancel, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
