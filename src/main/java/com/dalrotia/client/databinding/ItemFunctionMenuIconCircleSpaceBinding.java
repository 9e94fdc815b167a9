/*
 * Binds the item_function_menu_icon_circle_space layout: a ConstraintLayout root with a
 * CircleImageView and a FontTextView. Inflation delegates to bind, which searches iv_image and
 * then tv_name. A null result from either lookup aborts with a NullPointerException carrying that
 * id's resource name; otherwise the binding wraps the cast root.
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

public final class ItemFunctionMenuIconCircleSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final FontTextView tvName;

  private ItemFunctionMenuIconCircleSpaceBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemFunctionMenuIconCircleSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until the view
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionMenuIconCircleSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root instead of parent; parent only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.item_function_menu_icon_circle_space, parent, false);
    // Attaching is done by hand, so a true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionMenuIconCircleSpaceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // id is set before each lookup, so a missing tv_name after a found iv_image leaves id as
      // R.id.tv_name for the message below.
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

      // Requires the layout root to be a ConstraintLayout; another type fails the cast.
      return new ItemFunctionMenuIconCircleSpaceBinding((ConstraintLayout) rootView, ivImage,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
