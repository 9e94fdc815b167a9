/*
 * Binds the item_function_menu_icon_circle_connect layout, exposing a CircleImageView and a
 * FontTextView under a ConstraintLayout root. inflate builds the tree and passes it to bind, which
 * finds iv_image and then tv_name. If either lookup returns null it throws a NullPointerException
 * naming that id; otherwise it returns the binding.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFunctionMenuIconCircleConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final FontTextView tvName;

  private ItemFunctionMenuIconCircleConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivImage, @NonNull FontTextView tvName) {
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
  public static ItemFunctionMenuIconCircleConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionMenuIconCircleConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing parent only lets it build LayoutParams, and the return
    // value stays the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_function_menu_icon_circle_connect, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionMenuIconCircleConnectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // On a missing iv_image the block exits before tv_name is searched, with id still
      // R.id.iv_image.
      id = R.id.iv_image;
      CircleImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise
      // ClassCastException.
      return new ItemFunctionMenuIconCircleConnectBinding((ConstraintLayout) rootView, ivImage,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
