/*
 * Binds the item_function_menu_icon_rect_qiaocheng layout: a ConstraintLayout root with an
 * ImageView and a FontTextView. inflate produces the tree and hands it to bind, which searches
 * iv_image and then tv_name. The first id not found is reported in a NullPointerException, and a
 * full match returns a binding whose getRoot is the cast root.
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

public final class ItemFunctionMenuIconRectQiaochengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FontTextView tvName;

  private ItemFunctionMenuIconRectQiaochengBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemFunctionMenuIconRectQiaochengBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no LayoutParams from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionMenuIconRectQiaochengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root, not parent; parent only
    // helps build LayoutParams.
    View root = inflater.inflate(R.layout.item_function_menu_icon_rect_qiaocheng, parent, false);
    // On true, addView is called on parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionMenuIconRectQiaochengBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // id holds the lookup in progress, so after a break it identifies the missing view, e.g.
      // R.id.tv_name when only the text view is absent.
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

      // The cast demands a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemFunctionMenuIconRectQiaochengBinding((ConstraintLayout) rootView, ivImage,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the package:type/entry name that getResourceName gives for the missing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
