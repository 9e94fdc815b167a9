/*
 * Binds the item_vip_shop_product_list layout, a product row whose root ConstraintLayout holds
 * sixteen views: image, productName, productNum, the productAdd and productSub images, price and
 * oldPrice with their labels, label1, sale, selectLayout, underline and three LinearLayouts
 * (addLayout, linearLayout13, money). inflate builds the tree and calls bind; bind resolves every
 * id in turn and reaches the private constructor only when all sixteen are found, so no field is
 * null. Instances hold no other state, and repeated bind calls on the same root return separate
 * objects pointing at the same views.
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

public final class ItemVipShopProductListBinding implements ViewBinding {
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

  /**
   * Takes the sixteen views by position; many share a type, so correctness rests on bind passing
   * them in exactly this order.
   */
  private ItemVipShopProductListBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ItemVipShopProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipShopProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding waits for the attachToParent
    // check below, which runs before bind, so a failing bind can leave an added row behind.
    View root = inflater.inflate(R.layout.item_vip_shop_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipShopProductListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups follow the alphabetical order of the id names, from add_layout to underline, so with
    // several ids missing the exception names the earliest one in that order.
    missingId: {
      id = R.id.add_layout;
      LinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_1;
      FontTextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      // The money id also appears in item_vip_point; findViewById searches only within this root,
      // so the two layouts do not interfere.
      id = R.id.money;
      LinearLayout money = rootView.findViewById(id);
      if (money == null) {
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

      id = R.id.sale;
      FontTextView sale = rootView.findViewById(id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.select_layout;
      FontTextView selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.underline;
      // underline is declared as a plain TextView rather than FontTextView; the typed assignment
      // throws ClassCastException if the view under this id is not a TextView.
      TextView underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      // Arguments must stay aligned with the constructor's parameter order; swapping two
      // FontTextViews such as price and oldPrice would still compile but bind the wrong views.
      return new ItemVipShopProductListBinding((ConstraintLayout) rootView, addLayout, image,
          label1, linearLayout13, money, oldPrice, oldPriceLabel, price, priceLabel, productAdd,
          productName, productNum, productSub, sale, selectLayout, underline);
    }
    // getResourceName expands the int id into its package:type/entry form, so the message reads
    // like ":id/product_num" at its end rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
