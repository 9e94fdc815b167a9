/*
 * Maps the activity_one_shop_vip_product_list layout onto twenty typed view fields. inflate
 * creates the view tree and delegates to bind. bind fetches each required view by id in a fixed
 * order and builds the binding from all twenty. If one is absent, it stops at that id and throws
 * an exception carrying the id's resource name.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Fields are final and filled once, so a binding reflects the view tree as it was at bind time and
 * is never refreshed.
 */
public final class ActivityOneShopVipProductListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the view it receives to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView buy;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ConstraintLayout carLayout;

  @NonNull
  public final ConstraintLayout center;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FontTextView label1;

  @NonNull
  public final FontTextView label10;

  @NonNull
  public final FontTextView label3;

  @NonNull
  public final FontTextView left;

  @NonNull
  public final LinearLayout money;

  @NonNull
  public final FontTextView num;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView shopName;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final FontTextView userName;

  @NonNull
  public final FontTextView vipName;

  /**
   * Private so that only bind, after checking every view for null, can create a binding. Many
   * parameters share the FontTextView type, so a swapped argument here would compile silently;
   * keep this order and the call in bind matched.
   */
  private ActivityOneShopVipProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView buy, @NonNull ImageView carImage, @NonNull ConstraintLayout carLayout,
      @NonNull ConstraintLayout center, @NonNull ImageView ivBack, @NonNull FontTextView label1,
      @NonNull FontTextView label10, @NonNull FontTextView label3, @NonNull FontTextView left,
      @NonNull LinearLayout money, @NonNull FontTextView num, @NonNull FontTextView price,
      @NonNull FontTextView priceLabel, @NonNull RecyclerView rvList,
      @NonNull FontTextView shopName, @NonNull SmartRefreshLayout srl, @NonNull FontTextView time,
      @NonNull ConstraintLayout top, @NonNull FontTextView userName,
      @NonNull FontTextView vipName) {
    this.rootView = rootView;
    this.buy = buy;
    this.carImage = carImage;
    this.carLayout = carLayout;
    this.center = center;
    this.ivBack = ivBack;
    this.label1 = label1;
    this.label10 = label10;
    this.label3 = label3;
    this.left = left;
    this.money = money;
    this.num = num;
    this.price = price;
    this.priceLabel = priceLabel;
    this.rvList = rvList;
    this.shopName = shopName;
    this.srl = srl;
    this.time = time;
    this.top = top;
    this.userName = userName;
    this.vipName = vipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind; attaching it to a window or container is left to the
    // caller.
    return rootView;
  }

  @NonNull
  public static ActivityOneShopVipProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root gets no layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopVipProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is
    // supplied. The parent then only provides layout params, and attaching happens explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_one_shop_vip_product_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree contains all twenty ids works. The lookup order only decides which id
   * is reported: if both label_1 and label_3 are missing, only label_1 appears, because the first
   * break ends the search.
   */
  @NonNull
  public static ActivityOneShopVipProductListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    // Each failed lookup breaks to the code after this block, which builds the error. A full pass
    // returns before reaching it.
    missingId: {
      id = R.id.buy;
      // findViewById searches the root and its descendants; its result is cast to the declared
      // type, so a wrong view class under this id raises ClassCastException instead of the
      // missing-view error.
      FontTextView buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.car_image;
      ImageView carImage = rootView.findViewById(id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.car_layout;
      ConstraintLayout carLayout = rootView.findViewById(id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.center;
      ConstraintLayout center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The labels are looked up as label_1, label_10, label_3, in the same order as the fields,
      // not in numeric order.
      id = R.id.label_1;
      FontTextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_10;
      FontTextView label10 = rootView.findViewById(id);
      if (label10 == null) {
        break missingId;
      }

      id = R.id.label_3;
      FontTextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.left;
      FontTextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.money;
      LinearLayout money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.num;
      FontTextView num = rootView.findViewById(id);
      if (num == null) {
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

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.shop_name;
      FontTextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.user_name;
      FontTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip_name;
      FontTextView vipName = rootView.findViewById(id);
      if (vipName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type fails here
      // even after every child was found.
      return new ActivityOneShopVipProductListBinding((ConstraintLayout) rootView, buy, carImage,
          carLayout, center, ivBack, label1, label10, label3, left, money, num, price, priceLabel,
          rvList, shopName, srl, time, top, userName, vipName);
    }
    // Turns the integer id into its package:type/entry name, e.g. a missing vip_name yields
    // com.dalrotia.client:id/vip_name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports the absent view at bind time, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
