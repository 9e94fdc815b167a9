/*
 * Holds direct references to the views of the item_nice_huai_nan_rectangle_image layout: a
 * LinearLayout root with an ImageView and two FontTextViews. The inflate overloads create the tree
 * and delegate to bind. bind resolves each required child by ID and fails fast with a named
 * NullPointerException when one is absent.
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
import com.dalrotia.client.widget.FontTextView;

public final class ItemNiceHuaiNanRectangleImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView view;

  private ItemNiceHuaiNanRectangleImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull FontTextView title, @NonNull FontTextView view) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNiceHuaiNanRectangleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNiceHuaiNanRectangleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nice_huai_nan_rectangle_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNiceHuaiNanRectangleImageBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order image, title, view, and id keeps the last ID tried. For
    // example, with title absent the block exits with id equal to R.id.title, and view is never
    // looked up.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      FontTextView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all children
      // passed their checks.
      return new ItemNiceHuaiNanRectangleImageBinding((LinearLayout) rootView, image, title, view);
    }
    // getResourceName converts the integer ID into a readable package:id/entry string for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
