/*
 * Binds the three child views of the item_shop_pay_method layout, a check box, an image and a text
 * view, under a ConstraintLayout root. inflate builds the layout and calls bind, which looks each
 * view up by ID and throws naming the first one that is missing.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemShopPayMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FontTextView payMethod;

  /**
   * Private, and reached only from bind once all three views are found.
   */
  private ItemShopPayMethodBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull ImageView imageView, @NonNull FontTextView payMethod) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.imageView = imageView;
    this.payMethod = payMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams. Attaching, if requested, happens next and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopPayMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast to CheckBox also accepts any subclass, but throws ClassCastException for any
      // other view type under this ID.
      id = R.id.cb_agree;
      CheckBox cbAgree = (CheckBox) rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pay_method;
      FontTextView payMethod = (FontTextView) rootView.findViewById(id);
      if (payMethod == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's top
      // element is of another type.
      return new ItemShopPayMethodBinding((ConstraintLayout) rootView, cbAgree, imageView,
          payMethod);
    }
    // id still holds whichever of the three IDs failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
