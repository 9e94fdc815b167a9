/*
 * Binds the item_pay_method row, a ConstraintLayout, exposing two FontTextView labels and a
 * selection image. inflate builds the tree and delegates to bind. bind looks up the three children
 * by id in a fixed order and stops at the first one not found. A binding that is returned
 * therefore never holds a null field.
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

public final class ItemPayMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView bean;

  @NonNull
  public final FontTextView beanUseLabel;

  @NonNull
  public final ImageView selectImg;

  private ItemPayMethodBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView bean,
      @NonNull FontTextView beanUseLabel, @NonNull ImageView selectImg) {
    this.rootView = rootView;
    this.bean = bean;
    this.beanUseLabel = beanUseLabel;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated row itself rather than the
    // parent. Attaching, when asked, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayMethodBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bean;
      FontTextView bean = rootView.findViewById(id);
      if (bean == null) {
        break missingId;
      }

      id = R.id.bean_use_label;
      FontTextView beanUseLabel = rootView.findViewById(id);
      if (beanUseLabel == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The unchecked cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemPayMethodBinding((ConstraintLayout) rootView, bean, beanUseLabel, selectImg);
    }
    // After a break, id still holds the last id tried. For example, with only the image absent it
    // is R.id.select_img, and a name of the form package:id/select_img goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
