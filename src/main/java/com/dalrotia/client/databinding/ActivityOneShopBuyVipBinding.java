/*
 * Holds typed references to the activity_one_shop_buy_vip layout's root ConstraintLayout and its
 * twelve named child views, so screen code can use them directly as fields. Both inflate overloads
 * build the layout and pass the root to bind. bind looks up the twelve ids in a fixed order, stops
 * at the first one absent with a NullPointerException naming it, and otherwise constructs the
 * binding, whose fields are all final.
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

public final class ActivityOneShopBuyVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView buy;

  @NonNull
  public final LinearLayout buyLayout;

  /**
   * Typed as ConstraintLayout; if the layout gives this id a view of another type, the assignment
   * in bind throws ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final ConstraintLayout center;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FontTextView label1;

  @NonNull
  public final FontTextView label2;

  @NonNull
  public final FontTextView label3;

  /**
   * Only the RecyclerView view itself is held here; this class sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView shopName;

  @NonNull
  public final ConstraintLayout top;

  /**
   * Private, so a binding exists only after bind has found all twelve views.
   */
  private ActivityOneShopBuyVipBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView buy,
      @NonNull LinearLayout buyLayout, @NonNull ConstraintLayout center,
      @NonNull FontTextView content, @NonNull ImageView imageview, @NonNull ImageView ivBack,
      @NonNull FontTextView label1, @NonNull FontTextView label2, @NonNull FontTextView label3,
      @NonNull RecyclerView rvList, @NonNull FontTextView shopName,
      @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.buy = buy;
    this.buyLayout = buyLayout;
    this.center = center;
    this.content = content;
    this.imageview = imageview;
    this.ivBack = ivBack;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.rvList = rvList;
    this.shopName = shopName;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneShopBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams generation; attaching happens below, so
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_one_shop_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root is bound exactly as an externally supplied view would be.
    return bind(root);
  }

  @NonNull
  public static ActivityOneShopBuyVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in declaration order, so only the first missing id is reported: with both
    // label_2 and rv_list absent, the message names label_2.
    missingId: {
      id = R.id.buy;
      FontTextView buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.buy_layout;
      LinearLayout buyLayout = rootView.findViewById(id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.center;
      ConstraintLayout center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.content;
      FontTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label_1;
      FontTextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      FontTextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_3;
      FontTextView label3 = rootView.findViewById(id);
      if (label3 == null) {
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

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have succeeded.
      return new ActivityOneShopBuyVipBinding((ConstraintLayout) rootView, buy, buyLayout, center,
          content, imageview, ivBack, label1, label2, label3, rvList, shopName, top);
    }
    // getResourceName returns the full package:type/entry name of the id left in id, which makes
    // the failing view easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
