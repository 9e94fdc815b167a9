/*
 * Holds direct references to the views of the item_nice_huai_nan_normal_title layout: a
 * ConstraintLayout root with two ImageViews and a LinearLayout. Either inflate overload builds the
 * view tree and passes it to bind. bind looks each child up once, stops at the first absent one
 * and otherwise builds the holder. getRoot then supplies the top view for placement in a
 * hierarchy.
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

public final class ItemNiceHuaiNanNormalTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout viewItem;

  private ItemNiceHuaiNanNormalTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull LinearLayout viewItem) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNiceHuaiNanNormalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNiceHuaiNanNormalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params from it and
    // leaves the attach to the addView below. A caller asking to attach must therefore pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_nice_huai_nan_normal_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNiceHuaiNanNormalTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the first child that is
    // absent. If imageView3 is missing, the view_item lookup never runs.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.view_item;
      LinearLayout viewItem = rootView.findViewById(id);
      if (viewItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, and it is
      // reached only after all three children were found.
      return new ItemNiceHuaiNanNormalTitleBinding((ConstraintLayout) rootView, imageView2,
          imageView3, viewItem);
    }
    // Turns the stored ID into a name of the form package:id/imageView3, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
