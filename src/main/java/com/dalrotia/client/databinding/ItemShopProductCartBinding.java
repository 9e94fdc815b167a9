/*
 * Binds the fourteen child views of the item_shop_product_cart layout to final fields. inflate
 * creates the layout, optionally adds it to a parent, and passes it to bind. bind looks the views
 * up by ID in a fixed sequence and builds the binding only if all are found. Otherwise it throws,
 * naming the first absent ID. Text views are typed either as FontTextView or as plain TextView,
 * and each cast must match what the layout declares.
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

public final class ItemShopProductCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addLayout, linearLayout13 and money are all containers typed as LinearLayout, not text views.
   */
  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout money;

  /**
   * oldPrice and underline are declared as plain TextView. That cast accepts a TextView or any
   * subclass of it.
   */
  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final FontTextView oldPriceLabel;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final ImageView productAdd;

  @NonNull
  public final FontTextView productDesc;

  @NonNull
  public final FontTextView productName;

  @NonNull
  public final FontTextView productNum;

  @NonNull
  public final ImageView productSub;

  @NonNull
  public final TextView underline;

  /**
   * Private and called only by bind, after all fourteen lookups succeed, so every field is
   * non-null.
   */
  private ItemShopProductCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull ImageView image,
      @NonNull LinearLayout linearLayout13, @NonNull LinearLayout money,
      @NonNull TextView oldPrice, @NonNull FontTextView oldPriceLabel,
      @NonNull FontTextView price, @NonNull FontTextView priceLabel, @NonNull ImageView productAdd,
      @NonNull FontTextView productDesc, @NonNull FontTextView productName,
      @NonNull FontTextView productNum, @NonNull ImageView productSub,
      @NonNull TextView underline) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.image = image;
    this.linearLayout13 = linearLayout13;
    this.money = money;
    this.oldPrice = oldPrice;
    this.oldPriceLabel = oldPriceLabel;
    this.price = price;
    this.priceLabel = priceLabel;
    this.productAdd = productAdd;
    this.productDesc = productDesc;
    this.productName = productName;
    this.productNum = productNum;
    this.productSub = productSub;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view originally passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemShopProductCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to resolve
    // against and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopProductCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The parent only supplies LayoutParams, and adding happens in the
    // next step.
    View root = inflater.inflate(R.layout.item_shop_product_cart, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException. The view is
    // added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopProductCartBinding bind(@NonNull View rootView) {
    // Kept outside the block so that, after a break, it still names the lookup that failed.
    int id;
    // Each failed lookup breaks to the error path. Success returns from inside, so the code after
    // the block runs only on failure.
    missingId: {
      id = R.id.add_layout;
      LinearLayout addLayout = (LinearLayout) rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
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

      // A cast to TextView rather than FontTextView, matching the oldPrice field type.
      id = R.id.old_price;
      TextView oldPrice = (TextView) rootView.findViewById(id);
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

      id = R.id.product_desc;
      FontTextView productDesc = (FontTextView) rootView.findViewById(id);
      if (productDesc == null) {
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

      id = R.id.underline;
      TextView underline = (TextView) rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's top
      // element is another type.
      return new ItemShopProductCartBinding((ConstraintLayout) rootView, addLayout, image,
          linearLayout13, money, oldPrice, oldPriceLabel, price, priceLabel, productAdd,
          productDesc, productName, productNum, productSub, underline);
    }
    // getResourceName yields package:type/entry, for example a name ending in id/product_num when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in the lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
