/*
 * Binds item_pickup_order, a ConstraintLayout row holding order details, two text buttons in a
 * LinearLayout, and a RecyclerView for the order's products. inflate creates the tree and hands it
 * to bind. bind runs fourteen lookups in a fixed order and either builds the binding with every
 * reference set or throws naming the first id it could not find. Callers then read the public
 * fields directly; nothing here sets listeners, text or adapters.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemPickupOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView button1;

  @NonNull
  public final FontTextView button2;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final FontTextView line;

  /**
   * A ConstraintLayout nested under the root. findViewById searches the whole subtree, so views
   * inside it are found as well as direct children.
   */
  @NonNull
  public final ConstraintLayout orderInfo;

  @NonNull
  public final FontTextView orderMoney;

  @NonNull
  public final FontTextView orderNum;

  @NonNull
  public final FontTextView orderState;

  @NonNull
  public final FontTextView orderTime;

  @NonNull
  public final FontTextView phone;

  @NonNull
  public final FontTextView pointLabel;

  /**
   * Only the view is exposed; no adapter or layout manager is set on it in this binding.
   */
  @NonNull
  public final RecyclerView rvOrderProduct;

  @NonNull
  public final FontTextView userName;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking it
   * is non-null.
   */
  private ItemPickupOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView button1, @NonNull FontTextView button2,
      @NonNull LinearLayout buttonLayout, @NonNull ImageView imageView8,
      @NonNull FontTextView line, @NonNull ConstraintLayout orderInfo,
      @NonNull FontTextView orderMoney, @NonNull FontTextView orderNum,
      @NonNull FontTextView orderState, @NonNull FontTextView orderTime,
      @NonNull FontTextView phone, @NonNull FontTextView pointLabel,
      @NonNull RecyclerView rvOrderProduct, @NonNull FontTextView userName) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.buttonLayout = buttonLayout;
    this.imageView8 = imageView8;
    this.line = line;
    this.orderInfo = orderInfo;
    this.orderMoney = orderMoney;
    this.orderNum = orderNum;
    this.orderState = orderState;
    this.orderTime = orderTime;
    this.phone = phone;
    this.pointLabel = pointLabel;
    this.rvOrderProduct = rvOrderProduct;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout parameters. The
    // view returned is the row itself, which bind expects. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pickup_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupOrderBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    // The order of the lookups decides which id is reported when several are absent. For example,
    // if both phone and user_name are missing, the break happens at phone and user_name is never
    // checked.
    missingId: {
      id = R.id.button_1;
      // findViewById is generic, so the assignment casts the result. A view with this id but
      // another type throws ClassCastException here rather than the missing-view error.
      FontTextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      FontTextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_info;
      ConstraintLayout orderInfo = rootView.findViewById(id);
      if (orderInfo == null) {
        break missingId;
      }

      id = R.id.order_money;
      FontTextView orderMoney = rootView.findViewById(id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.order_num;
      FontTextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_state;
      FontTextView orderState = rootView.findViewById(id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.order_time;
      FontTextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.phone;
      FontTextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.point_label;
      FontTextView pointLabel = rootView.findViewById(id);
      if (pointLabel == null) {
        break missingId;
      }

      id = R.id.rv_order_product;
      RecyclerView rvOrderProduct = rootView.findViewById(id);
      if (rvOrderProduct == null) {
        break missingId;
      }

      id = R.id.user_name;
      FontTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // All fourteen references are known to be non-null here. The root is cast without a check
      // and must be a ConstraintLayout.
      return new ItemPickupOrderBinding((ConstraintLayout) rootView, button1, button2, buttonLayout,
          imageView8, line, orderInfo, orderMoney, orderNum, orderState, orderTime, phone,
          pointLabel, rvOrderProduct, userName);
    }
    // id still holds the value set just before the failing lookup. For example, a missing
    // rv_order_product yields a name of the form package:id/rv_order_product in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
