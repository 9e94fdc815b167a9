/*
 * Turns one product-row layout into a set of typed references to its root and sixteen child views,
 * so callers read fields instead of searching the view tree. Both inflate overloads build the
 * layout and pass its root to bind. bind can also be called directly on a root that already
 * exists. bind finds each child by id in a fixed order, stops at the first id that is absent, and
 * reports that id by resource name.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Instances come only from bind, so each public field holds a view that was actually found, and no
 * field is reassigned.
 */
public final class ItemShopProductListBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView label1;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout money;

  @NonNull
  public final FontTextView oldPrice;

  @NonNull
  public final FontTextView oldPriceLabel;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final ImageView productAdd;

  @NonNull
  public final FontTextView productName;

  @NonNull
  public final FontTextView productNum;

  @NonNull
  public final ImageView productSub;

  @NonNull
  public final FontTextView sale;

  @NonNull
  public final FontTextView selectLayout;

  @NonNull
  public final TextView underline;

  private ItemShopProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull ImageView image, @NonNull FontTextView label1,
      @NonNull LinearLayout linearLayout13, @NonNull LinearLayout money,
      @NonNull FontTextView oldPrice, @NonNull FontTextView oldPriceLabel,
      @NonNull FontTextView price, @NonNull FontTextView priceLabel, @NonNull ImageView productAdd,
      @NonNull FontTextView productName, @NonNull FontTextView productNum,
      @NonNull ImageView productSub, @NonNull FontTextView sale,
      @NonNull FontTextView selectLayout, @NonNull TextView underline) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.image = image;
    this.label1 = label1;
    this.linearLayout13 = linearLayout13;
    this.money = money;
    this.oldPrice = oldPrice;
    this.oldPriceLabel = oldPriceLabel;
    this.price = price;
    this.priceLabel = priceLabel;
    this.productAdd = productAdd;
    this.productName = productName;
    this.productNum = productNum;
    this.productSub = productSub;
    this.sale = sale;
    this.selectLayout = selectLayout;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind; attach this view yourself when inflating without
    // attaching.
    return rootView;
  }

  @NonNull
  public static ItemShopProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's own root rather than the parent,
    // which bind needs for its cast and search; a given parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.item_shop_product_list, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopProductListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block past the return, so control reaches the throw
    // with id still naming the failed lookup.
    missingId: {
      // If several views are absent, only the first in this order is reported, beginning with
      // add_layout.
      id = R.id.add_layout;
      // The search covers only rootView and its descendants, so ids reused by other layouts, such
      // as image or price, do not clash; a view found under the id but of another class fails the
      // cast with ClassCastException instead.
      LinearLayout addLayout = (LinearLayout) rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_1;
      FontTextView label1 = (FontTextView) rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.money;
      LinearLayout money = (LinearLayout) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.old_price;
      FontTextView oldPrice = (FontTextView) rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.old_price_label;
      FontTextView oldPriceLabel = (FontTextView) rootView.findViewById(id);
      if (oldPriceLabel == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = (FontTextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_label;
      FontTextView priceLabel = (FontTextView) rootView.findViewById(id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.product_add;
      ImageView productAdd = (ImageView) rootView.findViewById(id);
      if (productAdd == null) {
        break missingId;
      }

      id = R.id.product_name;
      FontTextView productName = (FontTextView) rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_num;
      FontTextView productNum = (FontTextView) rootView.findViewById(id);
      if (productNum == null) {
        break missingId;
      }

      id = R.id.product_sub;
      ImageView productSub = (ImageView) rootView.findViewById(id);
      if (productSub == null) {
        break missingId;
      }

      id = R.id.sale;
      FontTextView sale = (FontTextView) rootView.findViewById(id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.select_layout;
      FontTextView selectLayout = (FontTextView) rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.underline;
      TextView underline = (TextView) rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed.
      return new ItemShopProductListBinding((ConstraintLayout) rootView, addLayout, image, label1,
          linearLayout13, money, oldPrice, oldPriceLabel, price, priceLabel, productAdd,
          productName, productNum, productSub, sale, selectLayout, underline);
    }
    // getResourceName gives the package:type/entry form, so a missing product_num produces a name
    // ending in :id/product_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
