/*
 * Wraps the item_function_menu_icon_rect_space layout so callers reach its root ConstraintLayout,
 * its ImageView and its FontTextView through typed fields instead of repeated lookups. Both
 * inflate overloads end in bind, which finds each child once and stores it in a final field, so
 * later access needs no further searches.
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

public final class ItemFunctionMenuIconRectSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FontTextView tvName;

  private ItemFunctionMenuIconRectSpaceBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemFunctionMenuIconRectSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from any parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionMenuIconRectSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the XML root gets layout params built for that parent type,
    // while attaching is left to the explicit addView below; with attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_function_menu_icon_rect_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionMenuIconRectSpaceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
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

      return new ItemFunctionMenuIconRectSpaceBinding((ConstraintLayout) rootView, ivImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
