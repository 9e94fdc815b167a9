/*
 * Connects the activity_one_shop_vip_more_product layout to typed view fields. The inflate
 * overloads create the tree and hand its root to bind. bind resolves twelve ids in a fixed order
 * and returns a binding only when every one is present. On the first absent id it throws an
 * exception that names that id.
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
 * Immutable: fields are assigned only in the constructor, so they hold the views that existed when
 * bind ran.
 */
public final class ActivityOneShopVipMoreProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView buy;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ConstraintLayout carLayout;

  @NonNull
  public final ImageView ivBack;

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
  public final ConstraintLayout top;

  /**
   * Reached only from bind, after each argument has passed its null check; the argument order must
   * match the call in bind.
   */
  private ActivityOneShopVipMoreProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView buy, @NonNull ImageView carImage, @NonNull ConstraintLayout carLayout,
      @NonNull ImageView ivBack, @NonNull LinearLayout money, @NonNull FontTextView num,
      @NonNull FontTextView price, @NonNull FontTextView priceLabel, @NonNull RecyclerView rvList,
      @NonNull FontTextView shopName, @NonNull SmartRefreshLayout srl,
      @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.buy = buy;
    this.carImage = carImage;
    this.carLayout = carLayout;
    this.ivBack = ivBack;
    this.money = money;
    this.num = num;
    this.price = price;
    this.priceLabel = priceLabel;
    this.rvList = rvList;
    this.shopName = shopName;
    this.srl = srl;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneShopVipMoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent-derived layout params; the caller decides where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopVipMoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying the parent lets the root's layout params come from that
    // parent. The root is then returned rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_one_shop_vip_more_product, parent, false);
    // When this flag is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneShopVipMoreProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    // Reaching the statement after this block means a lookup failed; a complete pass returns from
    // within.
    missingId: {
      id = R.id.buy;
      // The generic findViewById result is cast to the declared type, so a matching id on a view
      // of another class throws ClassCastException.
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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityOneShopVipMoreProductBinding((ConstraintLayout) rootView, buy, carImage,
          carLayout, ivBack, money, num, price, priceLabel, rvList, shopName, srl, top);
    }
    // Example: if shop_name is missing, nine lookups succeed and the tenth breaks out, so this
    // resolves to com.dalrotia.client:id/shop_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a half-found set of views from ever reaching a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
