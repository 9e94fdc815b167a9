/*
 * Binds the item_vip_point layout: a root ConstraintLayout containing a money LinearLayout, a
 * second ConstraintLayout under price_layout, price and price-label texts, and two texts text1 and
 * text2. The inflate overloads build the tree and pass its root to bind, which looks up the six
 * ids in order and constructs the object only when all are present. Every field is final, assigned
 * once in the private constructor, and non-null for the life of the binding.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemVipPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout money;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final FontTextView text1;

  @NonNull
  public final FontTextView text2;

  private ItemVipPointBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout money,
      @NonNull FontTextView price, @NonNull FontTextView priceLabel,
      @NonNull ConstraintLayout priceLayout, @NonNull FontTextView text1,
      @NonNull FontTextView text2) {
    this.rootView = rootView;
    this.money = money;
    this.price = price;
    this.priceLabel = priceLabel;
    this.priceLayout = priceLayout;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root, but the root is added to it only through
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPointBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.money;
      LinearLayout money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_label;
      FontTextView priceLabel = rootView.findViewById(id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.price_layout;
      // This is a second ConstraintLayout inside the root; the root itself is reached through
      // getRoot, not through a field.
      ConstraintLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.text_1;
      FontTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      FontTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's: price, priceLabel, text1 and text2 are all
      // FontTextView, so a swap compiles and silently binds the wrong view.
      return new ItemVipPointBinding((ConstraintLayout) rootView, money, price, priceLabel,
          priceLayout, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
