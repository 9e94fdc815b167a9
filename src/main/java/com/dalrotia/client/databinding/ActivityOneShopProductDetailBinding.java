/*
 * Binds the views of layout activity_one_shop_product_detail to final, typed fields, including a
 * nested binding for the view with id title_bar. inflate inflates the layout and hands its root to
 * bind, and bind looks up 18 ids in a fixed order before calling the private constructor. The
 * first lookup that returns null stops bind with a NullPointerException naming that id. The root
 * must be a LinearLayout, because bind casts it to that type.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneShopProductDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout money;

  @NonNull
  public final NestedScrollView nsvContents;

  @NonNull
  public final FontTextView oldPrice;

  @NonNull
  public final FontTextView oldPriceLabel;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final FontTextView productDesc;

  @NonNull
  public final FontTextView productName;

  @NonNull
  public final FontTextView productSale;

  @NonNull
  public final FontTextView productShow;

  @NonNull
  public final FontTextView productStock;

  @NonNull
  public final RelativeLayout rlParam;

  @NonNull
  public final FontTextView textKey;

  @NonNull
  public final FontTextView textValue;

  /**
   * Holds a binding object rather than a View. It wraps the view found under R.id.title_bar, and
   * that binding gives access to the views inside it.
   */
  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  @NonNull
  public final LinearLayout topBanner;

  @NonNull
  public final TextView underline;

  @NonNull
  public final WebView wvContent;

  /**
   * Stores the references unchecked. Only bind calls this constructor, after every lookup has
   * returned non-null.
   */
  private ActivityOneShopProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout money, @NonNull NestedScrollView nsvContents,
      @NonNull FontTextView oldPrice, @NonNull FontTextView oldPriceLabel,
      @NonNull FontTextView price, @NonNull FontTextView priceLabel,
      @NonNull FontTextView productDesc, @NonNull FontTextView productName,
      @NonNull FontTextView productSale, @NonNull FontTextView productShow,
      @NonNull FontTextView productStock, @NonNull RelativeLayout rlParam,
      @NonNull FontTextView textKey, @NonNull FontTextView textValue,
      @NonNull CommonTitleBarNormalBinding titleBar, @NonNull LinearLayout topBanner,
      @NonNull TextView underline, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.money = money;
    this.nsvContents = nsvContents;
    this.oldPrice = oldPrice;
    this.oldPriceLabel = oldPriceLabel;
    this.price = price;
    this.priceLabel = priceLabel;
    this.productDesc = productDesc;
    this.productName = productName;
    this.productSale = productSale;
    this.productShow = productShow;
    this.productStock = productStock;
    this.rlParam = rlParam;
    this.textKey = textKey;
    this.textValue = textValue;
    this.titleBar = titleBar;
    this.topBanner = topBanner;
    this.underline = underline;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneShopProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent-based LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's own root, which bind needs for its
    // LinearLayout cast. With true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_one_shop_product_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneShopProductDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block carries the
    // failing id to the error path below.
    missingId: {
      id = R.id.money;
      LinearLayout money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.nsv_contents;
      NestedScrollView nsvContents = rootView.findViewById(id);
      if (nsvContents == null) {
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

      id = R.id.product_desc;
      FontTextView productDesc = rootView.findViewById(id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.product_name;
      FontTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_sale;
      FontTextView productSale = rootView.findViewById(id);
      if (productSale == null) {
        break missingId;
      }

      id = R.id.product_show;
      FontTextView productShow = rootView.findViewById(id);
      if (productShow == null) {
        break missingId;
      }

      id = R.id.product_stock;
      FontTextView productStock = rootView.findViewById(id);
      if (productStock == null) {
        break missingId;
      }

      id = R.id.rl_param;
      RelativeLayout rlParam = rootView.findViewById(id);
      if (rlParam == null) {
        break missingId;
      }

      id = R.id.text_key;
      FontTextView textKey = rootView.findViewById(id);
      if (textKey == null) {
        break missingId;
      }

      id = R.id.text_value;
      FontTextView textValue = rootView.findViewById(id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View, because its content is handled by CommonTitleBarNormalBinding
      // rather than by a field of this class.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check above has passed, and before the lookups that follow. A
      // top_banner missing at the same time as title_bar is therefore never reported.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      id = R.id.top_banner;
      LinearLayout topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.underline;
      TextView underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout, even when all
      // 18 ids were found.
      return new ActivityOneShopProductDetailBinding((LinearLayout) rootView, money, nsvContents,
          oldPrice, oldPriceLabel, price, priceLabel, productDesc, productName, productSale,
          productShow, productStock, rlParam, textKey, textValue, binding_titleBar, topBanner,
          underline, wvContent);
    }
    // Builds the message from the full resource name of the failed id, such as the package
    // followed by id/wv_content when the WebView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
