/*
 * Maps the popup_product_select_rule layout onto nineteen typed child fields plus a
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind checks each child in
 * a fixed order, sorted by ID name, and constructs the binding only when every one is found. The
 * first absent child aborts binding with a NullPointerException carrying its resource name. Once
 * built, the instance holds no further logic: callers read the public final fields and getRoot
 * directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupProductSelectRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView addCar;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final FontTextView left;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout money;

  /**
   * oldPrice and underline are plain TextView fields, while most text children are FontTextView.
   * Each field's declared type must match the view class the layout uses for that ID, or bind
   * fails with ClassCastException at the lookup.
   */
  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final FontTextView oldPriceLabel;

  /**
   * A nested ConstraintLayout inside the popup, separate from rootView; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout oldPriceLayout;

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
  public final RecyclerView rvList;

  @NonNull
  public final TextView underline;

  private PopupProductSelectRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addCar, @NonNull LinearLayout addLayout, @NonNull ImageView close,
      @NonNull ImageView image, @NonNull FontTextView label, @NonNull FontTextView left,
      @NonNull LinearLayout linearLayout13, @NonNull LinearLayout money,
      @NonNull TextView oldPrice, @NonNull FontTextView oldPriceLabel,
      @NonNull ConstraintLayout oldPriceLayout, @NonNull FontTextView price,
      @NonNull FontTextView priceLabel, @NonNull ImageView productAdd,
      @NonNull FontTextView productName, @NonNull FontTextView productNum,
      @NonNull ImageView productSub, @NonNull RecyclerView rvList, @NonNull TextView underline) {
    this.rootView = rootView;
    this.addCar = addCar;
    this.addLayout = addLayout;
    this.close = close;
    this.image = image;
    this.label = label;
    this.left = left;
    this.linearLayout13 = linearLayout13;
    this.money = money;
    this.oldPrice = oldPrice;
    this.oldPriceLabel = oldPriceLabel;
    this.oldPriceLayout = oldPriceLayout;
    this.price = price;
    this.priceLabel = priceLabel;
    this.productAdd = productAdd;
    this.productName = productName;
    this.productNum = productNum;
    this.productSub = productSub;
    this.rvList = rvList;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProductSelectRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: no parent is given, so the root has no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProductSelectRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout's root rather than parent. parent
    // is still passed so the root gets layout params suited to it. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.popup_product_select_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProductSelectRuleBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before calling findViewById, so a break from any of the nineteen checks
    // leaves id at the ID that failed. For example, if old_price_layout and price are both absent,
    // old_price_layout is checked first, so the message names it and the price lookup never runs.
    missingId: {
      id = R.id.add_car;
      // findViewById searches rootView and its whole subtree, so children may sit at any depth,
      // and if two views share an ID only one of them is returned.
      FontTextView addCar = rootView.findViewById(id);
      if (addCar == null) {
        break missingId;
      }

      id = R.id.add_layout;
      LinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      FontTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.left;
      FontTextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.money;
      LinearLayout money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.old_price_label;
      FontTextView oldPriceLabel = rootView.findViewById(id);
      if (oldPriceLabel == null) {
        break missingId;
      }

      id = R.id.old_price_layout;
      ConstraintLayout oldPriceLayout = rootView.findViewById(id);
      if (oldPriceLayout == null) {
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

      id = R.id.product_add;
      ImageView productAdd = rootView.findViewById(id);
      if (productAdd == null) {
        break missingId;
      }

      id = R.id.product_name;
      FontTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_num;
      FontTextView productNum = rootView.findViewById(id);
      if (productNum == null) {
        break missingId;
      }

      id = R.id.product_sub;
      ImageView productSub = rootView.findViewById(id);
      if (productSub == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.underline;
      TextView underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other root class
      // throws ClassCastException after all children were found.
      return new PopupProductSelectRuleBinding((ConstraintLayout) rootView, addCar, addLayout,
          close, image, label, left, linearLayout13, money, oldPrice, oldPriceLabel, oldPriceLayout,
          price, priceLabel, productAdd, productName, productNum, productSub, rvList, underline);
    }
    // Only the labelled block's breaks reach here; getResourceName converts the stored int ID into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
