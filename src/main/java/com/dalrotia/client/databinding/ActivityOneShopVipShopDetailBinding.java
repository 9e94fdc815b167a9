/*
 * Finds the views of the activity_one_shop_vip_shop_detail layout by ID and keeps them in typed
 * final fields, so callers need no lookups of their own. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or call bind on a view tree they already
 * have. bind checks every ID in a fixed order and builds the object only once all of them are
 * found. The first absent ID stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
 * The constructor is private, so instances come only from bind, and every field has passed a null
 * check before it is set.
 */
public final class ActivityOneShopVipShopDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView addressName;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final FontTextView buy;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ConstraintLayout carLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FontTextView leftText;

  @NonNull
  public final FontTextView marqueeTextView;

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
  public final LinearLayout scrollContainer;

  @NonNull
  public final LinearLayout scrollViewLayout;

  @NonNull
  public final ImageView shopAnnounceImage;

  @NonNull
  public final LinearLayout shopAnnounceLayout;

  @NonNull
  public final FontTextView shopName;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final LinearLayout topBanner;

  @NonNull
  public final ConstraintLayout vipLayout;

  /**
   * Stores views that bind has already found and does no lookup or checking itself. Several
   * parameters share a type, such as the FontTextView ones, so swapping two arguments would still
   * compile and bind the wrong views.
   */
  private ActivityOneShopVipShopDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addressName, @NonNull ConstraintLayout bannerLayout,
      @NonNull FontTextView buy, @NonNull ImageView carImage, @NonNull ConstraintLayout carLayout,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView imageAddress,
      @NonNull ImageView imageView, @NonNull ImageView ivBack, @NonNull FontTextView leftText,
      @NonNull FontTextView marqueeTextView, @NonNull LinearLayout money, @NonNull FontTextView num,
      @NonNull FontTextView price, @NonNull FontTextView priceLabel, @NonNull RecyclerView rvList,
      @NonNull LinearLayout scrollContainer, @NonNull LinearLayout scrollViewLayout,
      @NonNull ImageView shopAnnounceImage, @NonNull LinearLayout shopAnnounceLayout,
      @NonNull FontTextView shopName, @NonNull ConstraintLayout top, @NonNull LinearLayout topBanner,
      @NonNull ConstraintLayout vipLayout) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.bannerLayout = bannerLayout;
    this.buy = buy;
    this.carImage = carImage;
    this.carLayout = carLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.imageAddress = imageAddress;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.leftText = leftText;
    this.marqueeTextView = marqueeTextView;
    this.money = money;
    this.num = num;
    this.price = price;
    this.priceLabel = priceLabel;
    this.rvList = rvList;
    this.scrollContainer = scrollContainer;
    this.scrollViewLayout = scrollViewLayout;
    this.shopAnnounceImage = shopAnnounceImage;
    this.shopAnnounceLayout = shopAnnounceLayout;
    this.shopName = shopName;
    this.top = top;
    this.topBanner = topBanner;
    this.vipLayout = vipLayout;
  }

  /**
   * Returns the view the other fields were found under, typed as ConstraintLayout rather than
   * plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityOneShopVipShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it.
   */
  @NonNull
  public static ActivityOneShopVipShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. A non-null parent still lets the inflater build layout
    // params for the root, and adding the root is left to the step below.
    View root = inflater.inflate(R.layout.activity_one_shop_vip_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks a required ID fails with the
    // same exception as a direct bind call.
    return bind(root);
  }

  /**
   * rootView must contain every required ID and must itself be a ConstraintLayout. A view found
   * under a required ID but of the wrong class fails its cast with ClassCastException.
   */
  @NonNull
  public static ActivityOneShopVipShopDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block, skips the return and lands on the throw
    // below. Reaching the end of the block means every view was found.
    missingId: {
      // Example: if address_name is found but banner_layout is not, id holds R.id.banner_layout at
      // the break, so the exception names that ID, and the later IDs are never looked up.
      id = R.id.address_name;
      FontTextView addressName = (FontTextView) rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      ConstraintLayout bannerLayout = (ConstraintLayout) rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.buy;
      FontTextView buy = (FontTextView) rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.car_image;
      ImageView carImage = (ImageView) rootView.findViewById(id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.car_layout;
      ConstraintLayout carLayout = (ConstraintLayout) rootView.findViewById(id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.image_address;
      ImageView imageAddress = (ImageView) rootView.findViewById(id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.left_text;
      FontTextView leftText = (FontTextView) rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.marqueeTextView;
      FontTextView marqueeTextView = (FontTextView) rootView.findViewById(id);
      if (marqueeTextView == null) {
        break missingId;
      }

      id = R.id.money;
      LinearLayout money = (LinearLayout) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.num;
      FontTextView num = (FontTextView) rootView.findViewById(id);
      if (num == null) {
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

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = (LinearLayout) rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.scrollView_layout;
      LinearLayout scrollViewLayout = (LinearLayout) rootView.findViewById(id);
      if (scrollViewLayout == null) {
        break missingId;
      }

      id = R.id.shop_announce_image;
      ImageView shopAnnounceImage = (ImageView) rootView.findViewById(id);
      if (shopAnnounceImage == null) {
        break missingId;
      }

      id = R.id.shop_announce_layout;
      LinearLayout shopAnnounceLayout = (LinearLayout) rootView.findViewById(id);
      if (shopAnnounceLayout == null) {
        break missingId;
      }

      id = R.id.shop_name;
      FontTextView shopName = (FontTextView) rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = (ConstraintLayout) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_banner;
      LinearLayout topBanner = (LinearLayout) rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      ConstraintLayout vipLayout = (ConstraintLayout) rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      // rootView is cast only after all the lookups succeed, so a missing ID is reported before a
      // wrong root type would be.
      return new ActivityOneShopVipShopDetailBinding((ConstraintLayout) rootView, addressName,
          bannerLayout, buy, carImage, carLayout, horizontalScrollView, imageAddress, imageView,
          ivBack, leftText, marqueeTextView, money, num, price, priceLabel, rvList, scrollContainer,
          scrollViewLayout, shopAnnounceImage, shopAnnounceLayout, shopName, top, topBanner,
          vipLayout);
    }
    // Turns the numeric ID into its resource name, so the message names the missing view instead
    // of showing an int.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
