/*
 * Binds the popup_order layout, giving typed access to thirty-two child views under a
 * ConstraintLayout root: text views, image views such as close and pwdState, nested Relative,
 * Linear and Constraint layouts, and the rvProduct RecyclerView. Both inflate overloads end in
 * bind. bind looks up every child by id in alphabetical order of its id and calls the private
 * constructor only after all of them succeed, so no instance ever exists with a missing view. The
 * fields are final and set once, so a binding stays tied to the one hierarchy it was built from.
 * Inflating again yields a new, separate set of views.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested RelativeLayout. findViewById finds it anywhere under the root, not only among the
   * root's direct children.
   */
  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final FontTextView allPrice;

  /**
   * beanLayout, carLayout and notesLayout are ConstraintLayouts nested inside the ConstraintLayout
   * root, and each is looked up by its own id.
   */
  @NonNull
  public final ConstraintLayout beanLayout;

  @NonNull
  public final FontTextView buy;

  @NonNull
  public final ConstraintLayout carLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final ImageView enterNotes;

  @NonNull
  public final FontTextView fontTextView12;

  @NonNull
  public final FontTextView fontTextView13;

  @NonNull
  public final FontTextView freightAmount;

  @NonNull
  public final RelativeLayout freightLayout;

  /**
   * A LinearLayout in this layout, while popup_open_map binds an id of the same name as a text
   * view. Each binding casts to the type its own layout declares.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ConstraintLayout notesLayout;

  @NonNull
  public final LinearLayout orderTop;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final FontTextView priceLabel2;

  @NonNull
  public final ImageView pwdState;

  /**
   * receiveWay1 to receiveWay4 are four separate text views with the consecutive ids receive_way_1
   * to receive_way_4, and bind requires all of them.
   */
  @NonNull
  public final FontTextView receiveWay1;

  @NonNull
  public final FontTextView receiveWay2;

  @NonNull
  public final FontTextView receiveWay3;

  @NonNull
  public final FontTextView receiveWay4;

  @NonNull
  public final LinearLayout receiveWayLayout;

  @NonNull
  public final ImageView right;

  /**
   * bind only finds this list; no adapter is set here.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final FontTextView shopName;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final FontTextView timeLabel;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final FontTextView tvAddress;

  @NonNull
  public final FontTextView useBean;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call in bind exactly: many neighbouring parameters share a type, so a swap
   * would still compile and bind the wrong views.
   */
  private PopupOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addressLayout, @NonNull FontTextView allPrice,
      @NonNull ConstraintLayout beanLayout, @NonNull FontTextView buy,
      @NonNull ConstraintLayout carLayout, @NonNull ImageView close, @NonNull FontTextView content,
      @NonNull ImageView enterNotes, @NonNull FontTextView fontTextView12,
      @NonNull FontTextView fontTextView13, @NonNull FontTextView freightAmount,
      @NonNull RelativeLayout freightLayout, @NonNull LinearLayout line,
      @NonNull ConstraintLayout notesLayout, @NonNull LinearLayout orderTop,
      @NonNull FontTextView price, @NonNull FontTextView priceLabel,
      @NonNull FontTextView priceLabel2, @NonNull ImageView pwdState,
      @NonNull FontTextView receiveWay1, @NonNull FontTextView receiveWay2,
      @NonNull FontTextView receiveWay3, @NonNull FontTextView receiveWay4,
      @NonNull LinearLayout receiveWayLayout, @NonNull ImageView right,
      @NonNull RecyclerView rvProduct, @NonNull FontTextView shopName, @NonNull FontTextView time,
      @NonNull FontTextView timeLabel, @NonNull LinearLayout timeLayout,
      @NonNull FontTextView tvAddress, @NonNull FontTextView useBean) {
    // Assignments only. No view is modified, so every child keeps the attributes it was inflated
    // with.
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.allPrice = allPrice;
    this.beanLayout = beanLayout;
    this.buy = buy;
    this.carLayout = carLayout;
    this.close = close;
    this.content = content;
    this.enterNotes = enterNotes;
    this.fontTextView12 = fontTextView12;
    this.fontTextView13 = fontTextView13;
    this.freightAmount = freightAmount;
    this.freightLayout = freightLayout;
    this.line = line;
    this.notesLayout = notesLayout;
    this.orderTop = orderTop;
    this.price = price;
    this.priceLabel = priceLabel;
    this.priceLabel2 = priceLabel2;
    this.pwdState = pwdState;
    this.receiveWay1 = receiveWay1;
    this.receiveWay2 = receiveWay2;
    this.receiveWay3 = receiveWay3;
    this.receiveWay4 = receiveWay4;
    this.receiveWayLayout = receiveWayLayout;
    this.right = right;
    this.rvProduct = rvProduct;
    this.shopName = shopName;
    this.time = time;
    this.timeLabel = timeLabel;
    this.timeLayout = timeLayout;
    this.tvAddress = tvAddress;
    this.useBean = useBean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static PopupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false so the inflater can derive layout params from it without
    // attaching. The optional attach follows, and in that case parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.popup_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Each step stores the id before its lookup, so on a break id names the first absent view.
    // With 32 lookups, the one reported is the earliest in this order, even if several are
    // missing.
    missingId: {
      id = R.id.address_layout;
      RelativeLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.all_price;
      FontTextView allPrice = rootView.findViewById(id);
      if (allPrice == null) {
        break missingId;
      }

      id = R.id.bean_layout;
      ConstraintLayout beanLayout = rootView.findViewById(id);
      if (beanLayout == null) {
        break missingId;
      }

      id = R.id.buy;
      FontTextView buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.car_layout;
      ConstraintLayout carLayout = rootView.findViewById(id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      FontTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.enter_notes;
      ImageView enterNotes = rootView.findViewById(id);
      if (enterNotes == null) {
        break missingId;
      }

      id = R.id.fontTextView12;
      FontTextView fontTextView12 = rootView.findViewById(id);
      if (fontTextView12 == null) {
        break missingId;
      }

      id = R.id.fontTextView13;
      FontTextView fontTextView13 = rootView.findViewById(id);
      if (fontTextView13 == null) {
        break missingId;
      }

      id = R.id.freight_amount;
      FontTextView freightAmount = rootView.findViewById(id);
      if (freightAmount == null) {
        break missingId;
      }

      id = R.id.freight_layout;
      RelativeLayout freightLayout = rootView.findViewById(id);
      if (freightLayout == null) {
        break missingId;
      }

      // line resolves here as a LinearLayout. If the layout declared another view type under this
      // id, the generic findViewById result would fail its cast with ClassCastException rather
      // than break to the missing-view report.
      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.notes_layout;
      ConstraintLayout notesLayout = rootView.findViewById(id);
      if (notesLayout == null) {
        break missingId;
      }

      id = R.id.order_top;
      LinearLayout orderTop = rootView.findViewById(id);
      if (orderTop == null) {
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

      id = R.id.price_label_2;
      FontTextView priceLabel2 = rootView.findViewById(id);
      if (priceLabel2 == null) {
        break missingId;
      }

      id = R.id.pwd_state;
      ImageView pwdState = rootView.findViewById(id);
      if (pwdState == null) {
        break missingId;
      }

      id = R.id.receive_way_1;
      FontTextView receiveWay1 = rootView.findViewById(id);
      if (receiveWay1 == null) {
        break missingId;
      }

      id = R.id.receive_way_2;
      FontTextView receiveWay2 = rootView.findViewById(id);
      if (receiveWay2 == null) {
        break missingId;
      }

      // For example, if receive_way_1 and receive_way_2 exist but receive_way_3 does not, the
      // break at this step leaves id as R.id.receive_way_3, and the exception names that resource.
      id = R.id.receive_way_3;
      FontTextView receiveWay3 = rootView.findViewById(id);
      if (receiveWay3 == null) {
        break missingId;
      }

      id = R.id.receive_way_4;
      FontTextView receiveWay4 = rootView.findViewById(id);
      if (receiveWay4 == null) {
        break missingId;
      }

      id = R.id.receive_way_layout;
      LinearLayout receiveWayLayout = rootView.findViewById(id);
      if (receiveWayLayout == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.shop_name;
      FontTextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_label;
      FontTextView timeLabel = rootView.findViewById(id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      FontTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.use_bean;
      FontTextView useBean = rootView.findViewById(id);
      if (useBean == null) {
        break missingId;
      }

      // All 32 children are non-null by now. The root is cast to ConstraintLayout only at this
      // point, after every lookup.
      return new PopupOrderBinding((ConstraintLayout) rootView, addressLayout, allPrice, beanLayout,
          buy, carLayout, close, content, enterNotes, fontTextView12, fontTextView13, freightAmount,
          freightLayout, line, notesLayout, orderTop, price, priceLabel, priceLabel2, pwdState,
          receiveWay1, receiveWay2, receiveWay3, receiveWay4, receiveWayLayout, right, rvProduct,
          shopName, time, timeLabel, timeLayout, tvAddress, useBean);
    }
    // getResourceName turns the stored int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
