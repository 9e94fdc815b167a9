/*
 * Wraps the view tree of the activity_one_shop_detail layout, holding a final typed reference to
 * each of its 44 required child views plus its ConstraintLayout root. Callers get an instance only
 * through inflate or bind: inflate builds the tree from the layout resource, optionally adds it to
 * a parent, and hands the new root to bind. bind looks up every child by id, casts it to its
 * declared type, and either returns a fully filled binding or throws. So once an instance exists
 * no field is null, and it holds no other state.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingAniTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Every field is final and set once by the private constructor, which only bind calls after every
 * lookup has succeeded, so a half-filled binding can't be built from outside.
 */
public final class ActivityOneShopDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView addressName;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FontTextView buy;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ConstraintLayout carLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llSubject;

  @NonNull
  public final FontTextView marqueeTextView;

  @NonNull
  public final LinearLayout money;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView num;

  @NonNull
  public final FontTextView phoneName;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final LinearLayout qrCodeLayout;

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
  public final LinearLayout scanLayout;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final LinearLayout scrollViewLayout;

  @NonNull
  public final ImageView shopAnnounceImage;

  @NonNull
  public final LinearLayout shopAnnounceLayout;

  @NonNull
  public final ConstraintLayout shopDetail;

  @NonNull
  public final FontTextView shopStar;

  /**
   * The five star views are separate fields numbered from zero, while the hotel detail binding
   * numbers its five from one, so code that fills both screens can't use the same indices for
   * them.
   */
  @NonNull
  public final ImageView star0;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final SlidingAniTabLayout tabLayout;

  @NonNull
  public final FontTextView text;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final LinearLayout topBanner;

  @NonNull
  public final ViewPager vp;

  /**
   * Arguments are positional and follow the field order; many share the type FontTextView or
   * ImageView, so two swapped arguments in the call from bind still compile and silently bind the
   * wrong views. Adding a view means adding a field, a parameter here, a lookup in bind and an
   * argument in that call, all in matching positions.
   */
  private ActivityOneShopDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addressName, @NonNull AppBarLayout appBarLayout,
      @NonNull FontTextView buy, @NonNull ImageView carImage, @NonNull ConstraintLayout carLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView image, @NonNull ImageView imageAddress, @NonNull ImageView imagePhone,
      @NonNull ImageView imageView7, @NonNull ImageView ivBack, @NonNull FrameLayout llSubject,
      @NonNull FontTextView marqueeTextView, @NonNull LinearLayout money, @NonNull FontTextView name,
      @NonNull FontTextView num, @NonNull FontTextView phoneName, @NonNull FontTextView price,
      @NonNull FontTextView priceLabel, @NonNull LinearLayout qrCodeLayout,
      @NonNull FontTextView receiveWay1, @NonNull FontTextView receiveWay2,
      @NonNull FontTextView receiveWay3, @NonNull FontTextView receiveWay4,
      @NonNull LinearLayout receiveWayLayout, @NonNull LinearLayout scanLayout,
      @NonNull LinearLayout scrollContainer, @NonNull LinearLayout scrollViewLayout,
      @NonNull ImageView shopAnnounceImage, @NonNull LinearLayout shopAnnounceLayout,
      @NonNull ConstraintLayout shopDetail, @NonNull FontTextView shopStar, @NonNull ImageView star0,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull LinearLayout starLayout,
      @NonNull SlidingAniTabLayout tabLayout, @NonNull FontTextView text,
      @NonNull ConstraintLayout top, @NonNull LinearLayout topBanner, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.appBarLayout = appBarLayout;
    this.buy = buy;
    this.carImage = carImage;
    this.carLayout = carLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.image = image;
    this.imageAddress = imageAddress;
    this.imagePhone = imagePhone;
    this.imageView7 = imageView7;
    this.ivBack = ivBack;
    this.llSubject = llSubject;
    this.marqueeTextView = marqueeTextView;
    this.money = money;
    this.name = name;
    this.num = num;
    this.phoneName = phoneName;
    this.price = price;
    this.priceLabel = priceLabel;
    this.qrCodeLayout = qrCodeLayout;
    this.receiveWay1 = receiveWay1;
    this.receiveWay2 = receiveWay2;
    this.receiveWay3 = receiveWay3;
    this.receiveWay4 = receiveWay4;
    this.receiveWayLayout = receiveWayLayout;
    this.scanLayout = scanLayout;
    this.scrollContainer = scrollContainer;
    this.scrollViewLayout = scrollViewLayout;
    this.shopAnnounceImage = shopAnnounceImage;
    this.shopAnnounceLayout = shopAnnounceLayout;
    this.shopDetail = shopDetail;
    this.shopStar = shopStar;
    this.star0 = star0;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.starLayout = starLayout;
    this.tabLayout = tabLayout;
    this.text = text;
    this.top = top;
    this.topBanner = topBanner;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from it, but
    // attachToRoot is false because with true inflate returns the parent instead of the new root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_one_shop_detail, parent, false);
    // A true flag needs a non-null parent; with a null parent this branch calls addView on null
    // and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneShopDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block ends in a return, so the code after it is reached only through a break, and id
    // then holds the id whose lookup failed.
    missingId: {
      id = R.id.address_name;
      // If a view with this id exists but has another class, this cast throws ClassCastException
      // at once instead of the missing-view exception below.
      FontTextView addressName = (FontTextView) rootView.findViewById(id);
      if (addressName == null) {
        // Example: a layout that has address_name and app_bar_layout but lacks buy passes the
        // first two checks, sets id to R.id.buy, finds null and breaks, so the error names buy and
        // no later id is checked.
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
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

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_address;
      ImageView imageAddress = (ImageView) rootView.findViewById(id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = (ImageView) rootView.findViewById(id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      FrameLayout llSubject = (FrameLayout) rootView.findViewById(id);
      if (llSubject == null) {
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

      id = R.id.name;
      FontTextView name = (FontTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      FontTextView num = (FontTextView) rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.phone_name;
      FontTextView phoneName = (FontTextView) rootView.findViewById(id);
      if (phoneName == null) {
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

      id = R.id.qr_code_layout;
      LinearLayout qrCodeLayout = (LinearLayout) rootView.findViewById(id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.receive_way_1;
      FontTextView receiveWay1 = (FontTextView) rootView.findViewById(id);
      if (receiveWay1 == null) {
        break missingId;
      }

      id = R.id.receive_way_2;
      FontTextView receiveWay2 = (FontTextView) rootView.findViewById(id);
      if (receiveWay2 == null) {
        break missingId;
      }

      id = R.id.receive_way_3;
      FontTextView receiveWay3 = (FontTextView) rootView.findViewById(id);
      if (receiveWay3 == null) {
        break missingId;
      }

      id = R.id.receive_way_4;
      FontTextView receiveWay4 = (FontTextView) rootView.findViewById(id);
      if (receiveWay4 == null) {
        break missingId;
      }

      id = R.id.receive_way_layout;
      LinearLayout receiveWayLayout = (LinearLayout) rootView.findViewById(id);
      if (receiveWayLayout == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      LinearLayout scanLayout = (LinearLayout) rootView.findViewById(id);
      if (scanLayout == null) {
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

      id = R.id.shop_detail;
      ConstraintLayout shopDetail = (ConstraintLayout) rootView.findViewById(id);
      if (shopDetail == null) {
        break missingId;
      }

      id = R.id.shop_star;
      FontTextView shopStar = (FontTextView) rootView.findViewById(id);
      if (shopStar == null) {
        break missingId;
      }

      id = R.id.star0;
      ImageView star0 = (ImageView) rootView.findViewById(id);
      if (star0 == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = (ImageView) rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = (ImageView) rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = (ImageView) rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = (ImageView) rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_layout;
      LinearLayout starLayout = (LinearLayout) rootView.findViewById(id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingAniTabLayout tabLayout = (SlidingAniTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = (FontTextView) rootView.findViewById(id);
      if (text == null) {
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

      id = R.id.vp;
      ViewPager vp = (ViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a tree whose root is not a
      // ConstraintLayout fails with ClassCastException even when every child exists.
      return new ActivityOneShopDetailBinding((ConstraintLayout) rootView, addressName,
          appBarLayout, buy, carImage, carLayout, coordinatorLayout, horizontalScrollView, image,
          imageAddress, imagePhone, imageView7, ivBack, llSubject, marqueeTextView, money, name,
          num, phoneName, price, priceLabel, qrCodeLayout, receiveWay1, receiveWay2, receiveWay3,
          receiveWay4, receiveWayLayout, scanLayout, scrollContainer, scrollViewLayout,
          shopAnnounceImage, shopAnnounceLayout, shopDetail, shopStar, star0, star1, star2, star3,
          star4, starLayout, tabLayout, text, top, topBanner, vp);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view, for example ending in id/buy, rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it passes through both inflate overloads unchanged; no binding is
    // returned when any view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
