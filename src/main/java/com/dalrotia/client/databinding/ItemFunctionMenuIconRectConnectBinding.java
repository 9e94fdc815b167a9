/*
 * Binds the item_function_menu_icon_rect_connect layout, exposing a plain ImageView and a
 * FontTextView under a ConstraintLayout root. Both inflate overloads create the tree and call
 * bind. bind resolves iv_image, then tv_name, and throws a NullPointerException naming the first
 * id that resolves to nothing; otherwise it returns the binding.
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

public final class ItemFunctionMenuIconRectConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FontTextView tvName;

  private ItemFunctionMenuIconRectConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionMenuIconRectConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attach, leaving the root without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionMenuIconRectConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, so bind searches the
    // right tree; parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_function_menu_icon_rect_connect, parent, false);
    // addView needs parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionMenuIconRectConnectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // If iv_image is absent, the break leaves id as R.id.iv_image and tv_name is not looked up.
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Succeeds only with a ConstraintLayout root; otherwise the cast throws ClassCastException.
      return new ItemFunctionMenuIconRectConnectBinding((ConstraintLayout) rootView, ivImage,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
