/*
 * Inflates the item_navigation_list layout and keeps typed references to its root ConstraintLayout
 * and eleven children: nine FontTextViews, one LinearLayout and one plain TextView. The inflate
 * overloads and direct callers all go through bind, which checks the eleven ids in a fixed
 * sequence. It builds an instance only when every one is found, so a caller never holds a binding
 * with a null view field.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemNavigationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView buy;

  @NonNull
  public final FontTextView desc;

  @NonNull
  public final FontTextView imagePhone;

  @NonNull
  public final FontTextView money;

  /**
   * The only LinearLayout child; its lookup in bind fails with ClassCastException if money_layout
   * names a view of another class.
   */
  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView oldPrice;

  @NonNull
  public final FontTextView oldPriceLabel;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final FontTextView shopDistance;

  /**
   * Held as a plain TextView, unlike the other text children, so any TextView class with id
   * underline passes the lookup.
   */
  @NonNull
  public final TextView underline;

  private ItemNavigationListBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView buy,
      @NonNull FontTextView desc, @NonNull FontTextView imagePhone, @NonNull FontTextView money,
      @NonNull LinearLayout moneyLayout, @NonNull FontTextView name, @NonNull FontTextView oldPrice,
      @NonNull FontTextView oldPriceLabel, @NonNull FontTextView priceLabel,
      @NonNull FontTextView shopDistance, @NonNull TextView underline) {
    this.rootView = rootView;
    this.buy = buy;
    this.desc = desc;
    this.imagePhone = imagePhone;
    this.money = money;
    this.moneyLayout = moneyLayout;
    this.name = name;
    this.oldPrice = oldPrice;
    this.oldPriceLabel = oldPriceLabel;
    this.priceLabel = priceLabel;
    this.shopDistance = shopDistance;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_navigation_list, parent, false);
    // A true attachToParent requires a non-null parent; addView keeps the layout params the
    // inflater made from it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are tried in alphabetical order of their names. For example, with money and name both
    // absent the checks stop at money, the fourth, and name is never looked up.
    missingId: {
      id = R.id.buy;
      FontTextView buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.desc;
      FontTextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image_phone;
      FontTextView imagePhone = rootView.findViewById(id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.money;
      FontTextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_layout;
      LinearLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.old_price;
      FontTextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.old_price_label;
      FontTextView oldPriceLabel = rootView.findViewById(id);
      if (oldPriceLabel == null) {
        break missingId;
      }

      id = R.id.price_label;
      FontTextView priceLabel = rootView.findViewById(id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.shop_distance;
      FontTextView shopDistance = rootView.findViewById(id);
      if (shopDistance == null) {
        break missingId;
      }

      id = R.id.underline;
      TextView underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      // Reached only after all eleven lookups passed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemNavigationListBinding((ConstraintLayout) rootView, buy, desc, imagePhone,
          money, moneyLayout, name, oldPrice, oldPriceLabel, priceLabel, shopDistance, underline);
    }
    // getResourceName expands the stored numeric id to its full name, so the message shows a
    // readable id such as package:id/shop_distance rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
