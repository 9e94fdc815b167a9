/*
 * Binds the child views of the item_shop_order layout to final fields, so code that fills an order
 * row can set them directly. inflate creates the layout, optionally adds it to a parent, and then
 * hands it to bind. bind resolves sixteen views by ID, one after another, and returns a binding
 * only when every lookup succeeds. If any lookup fails, it throws, naming the first absent ID. The
 * root must be a ConstraintLayout for the final cast to succeed.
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

/**
 * Instances come only from bind, through inflate or a direct call, because the constructor is
 * private.
 */
public final class ItemShopOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * button0 to button3 are text views, not Button instances, and bind requires all four.
   */
  @NonNull
  public final FontTextView button0;

  @NonNull
  public final FontTextView button1;

  @NonNull
  public final FontTextView button2;

  @NonNull
  public final FontTextView button3;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final FontTextView line;

  /**
   * A container typed as LinearLayout. bind's cast throws ClassCastException if the layout
   * declares another view type under this ID.
   */
  @NonNull
  public final LinearLayout orderLayout;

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

  @NonNull
  public final FontTextView returnState;

  @NonNull
  public final RecyclerView rvOrderProduct;

  @NonNull
  public final FontTextView userName;

  /**
   * Only bind reaches this constructor, and only after all sixteen views were found, so no field
   * is ever null.
   */
  private ItemShopOrderBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView button0,
      @NonNull FontTextView button1, @NonNull FontTextView button2, @NonNull FontTextView button3,
      @NonNull ImageView imageView8, @NonNull FontTextView line, @NonNull LinearLayout orderLayout,
      @NonNull FontTextView orderMoney, @NonNull FontTextView orderNum,
      @NonNull FontTextView orderState, @NonNull FontTextView orderTime,
      @NonNull FontTextView phone, @NonNull FontTextView pointLabel,
      @NonNull FontTextView returnState, @NonNull RecyclerView rvOrderProduct,
      @NonNull FontTextView userName) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.imageView8 = imageView8;
    this.line = line;
    this.orderLayout = orderLayout;
    this.orderMoney = orderMoney;
    this.orderNum = orderNum;
    this.orderState = orderState;
    this.orderTime = orderTime;
    this.phone = phone;
    this.pointLabel = pointLabel;
    this.returnState = returnState;
    this.rvOrderProduct = rvOrderProduct;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root instance is returned on every call. It is the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. Layout parameters on the root element are then not applied,
    // because there is no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is only used
    // to shape the LayoutParams, and adding is done separately.
    View root = inflater.inflate(R.layout.item_shop_order, parent, false);
    // A true flag with a null parent fails here with NullPointerException, before any view is
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind leaves the view already added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ItemShopOrderBinding bind(@NonNull View rootView) {
    // Outlives the labeled block, so the error path can name whichever ID was being looked up when
    // the break happened.
    int id;
    // Each step sets id first and then looks it up, which keeps id pointing at the current lookup
    // if it breaks out.
    missingId: {
      // Lookups run in this fixed order. If both button_0 and user_name are missing, the message
      // names button_0.
      id = R.id.button_0;
      FontTextView button0 = (FontTextView) rootView.findViewById(id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button_1;
      FontTextView button1 = (FontTextView) rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      FontTextView button2 = (FontTextView) rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_3;
      FontTextView button3 = (FontTextView) rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.line;
      FontTextView line = (FontTextView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_layout;
      LinearLayout orderLayout = (LinearLayout) rootView.findViewById(id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.order_money;
      FontTextView orderMoney = (FontTextView) rootView.findViewById(id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.order_num;
      FontTextView orderNum = (FontTextView) rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_state;
      FontTextView orderState = (FontTextView) rootView.findViewById(id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.order_time;
      FontTextView orderTime = (FontTextView) rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.phone;
      FontTextView phone = (FontTextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.point_label;
      FontTextView pointLabel = (FontTextView) rootView.findViewById(id);
      if (pointLabel == null) {
        break missingId;
      }

      id = R.id.return_state;
      FontTextView returnState = (FontTextView) rootView.findViewById(id);
      if (returnState == null) {
        break missingId;
      }

      id = R.id.rv_order_product;
      RecyclerView rvOrderProduct = (RecyclerView) rootView.findViewById(id);
      if (rvOrderProduct == null) {
        break missingId;
      }

      id = R.id.user_name;
      FontTextView userName = (FontTextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The unchecked cast of rootView throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ItemShopOrderBinding((ConstraintLayout) rootView, button0, button1, button2,
          button3, imageView8, line, orderLayout, orderMoney, orderNum, orderState, orderTime,
          phone, pointLabel, returnState, rvOrderProduct, userName);
    }
    // Converts the failed integer ID to its package:type/entry name for the message, for example a
    // name ending in id/order_num.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, because a successful run returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
