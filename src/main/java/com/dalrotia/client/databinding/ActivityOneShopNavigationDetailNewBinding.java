/*
 * Binds the views of layout activity_one_shop_navigation_detail_new to final, typed fields, so
 * callers reach them without repeated lookups. An instance comes from either inflate overload,
 * which inflates the layout and passes its root to bind, or from calling bind directly on an
 * already inflated view. bind is the only caller of the private constructor. It looks up 33 ids
 * under the root in a fixed order and throws NullPointerException naming the first id it cannot
 * find, so every public field is non-null once an instance exists. The root must be a
 * ConstraintLayout, because bind casts it to that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingAniTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneShopNavigationDetailNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it typed as ConstraintLayout
   * rather than as the plain View that bind receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageNavigation;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final FrameLayout llSubject;

  @NonNull
  public final FontTextView marqueeTextView;

  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final FontTextView shopAddress;

  @NonNull
  public final ImageView shopAnnounceImage;

  @NonNull
  public final LinearLayout shopAnnounceLayout;

  @NonNull
  public final FontTextView shopName;

  @NonNull
  public final FontTextView shopStar;

  /**
   * One of five ImageViews bound from ids star0 through star4. Each id is looked up and checked on
   * its own, so the layout must define all five or bind fails at the first one missing.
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
  public final FontTextView textNavigation;

  @NonNull
  public final FontTextView textPhone;

  @NonNull
  public final FontTextView time;

  /**
   * Found by R.id.top with findViewById, which also tests the view it is called on. If the root
   * itself carried this id, this field would be the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final LinearLayout topBanner;

  /**
   * The last view bind checks, so its id is reported only when every earlier id was found.
   */
  @NonNull
  public final ViewPager vp;

  private ActivityOneShopNavigationDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView imageNavigation,
      @NonNull ImageView imagePhone, @NonNull ImageView imageView7, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout12, @NonNull FrameLayout llSubject,
      @NonNull FontTextView marqueeTextView, @NonNull LinearLayout qrCodeLayout,
      @NonNull RecyclerView rvLabel, @NonNull LinearLayout scanLayout,
      @NonNull LinearLayout scrollContainer, @NonNull FontTextView shopAddress,
      @NonNull ImageView shopAnnounceImage, @NonNull LinearLayout shopAnnounceLayout,
      @NonNull FontTextView shopName, @NonNull FontTextView shopStar, @NonNull ImageView star0,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull LinearLayout starLayout,
      @NonNull SlidingAniTabLayout tabLayout, @NonNull FontTextView text,
      @NonNull FontTextView textNavigation, @NonNull FontTextView textPhone,
      @NonNull FontTextView time, @NonNull ConstraintLayout top, @NonNull LinearLayout topBanner,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.imageNavigation = imageNavigation;
    this.imagePhone = imagePhone;
    this.imageView7 = imageView7;
    this.ivBack = ivBack;
    this.linearLayout12 = linearLayout12;
    this.llSubject = llSubject;
    this.marqueeTextView = marqueeTextView;
    this.qrCodeLayout = qrCodeLayout;
    this.rvLabel = rvLabel;
    this.scanLayout = scanLayout;
    this.scrollContainer = scrollContainer;
    this.shopAddress = shopAddress;
    this.shopAnnounceImage = shopAnnounceImage;
    this.shopAnnounceLayout = shopAnnounceLayout;
    this.shopName = shopName;
    this.shopStar = shopStar;
    this.star0 = star0;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.starLayout = starLayout;
    this.tabLayout = tabLayout;
    this.text = text;
    this.textNavigation = textNavigation;
    this.textPhone = textPhone;
    this.time = time;
    this.top = top;
    this.topBanner = topBanner;
    this.vp = vp;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the ConstraintLayout without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams generated from a container.
   */
  @NonNull
  public static ActivityOneShopNavigationDetailNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView.
   */
  @NonNull
  public static ActivityOneShopNavigationDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller wants attachment. With true,
    // LayoutInflater returns the parent rather than the layout root, and bind would then be given
    // the wrong view and could fail the ConstraintLayout cast.
    View root = inflater.inflate(R.layout.activity_one_shop_navigation_detail_new, parent, false);
    // Attaching by hand after inflation gives the same result as attachToRoot true, while keeping
    // root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout or an equivalent tree. The ids are searched among
   * it and its descendants, and it is then cast to ConstraintLayout.
   */
  @NonNull
  public static ActivityOneShopNavigationDetailNewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and id still holds the
    // id that failed. If no lookup fails, the return inside the block means the code after it
    // never runs.
    missingId: {
      // The order of these checks decides which id is reported when several are missing. For
      // example, if both image_phone and vp are absent, only image_phone is named.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.image_navigation;
      ImageView imageNavigation = rootView.findViewById(id);
      if (imageNavigation == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = rootView.findViewById(id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      FrameLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.marqueeTextView;
      FontTextView marqueeTextView = rootView.findViewById(id);
      if (marqueeTextView == null) {
        break missingId;
      }

      id = R.id.qr_code_layout;
      LinearLayout qrCodeLayout = rootView.findViewById(id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = rootView.findViewById(id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      LinearLayout scanLayout = rootView.findViewById(id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.shop_address;
      FontTextView shopAddress = rootView.findViewById(id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shop_announce_image;
      ImageView shopAnnounceImage = rootView.findViewById(id);
      if (shopAnnounceImage == null) {
        break missingId;
      }

      id = R.id.shop_announce_layout;
      LinearLayout shopAnnounceLayout = rootView.findViewById(id);
      if (shopAnnounceLayout == null) {
        break missingId;
      }

      id = R.id.shop_name;
      FontTextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_star;
      FontTextView shopStar = rootView.findViewById(id);
      if (shopStar == null) {
        break missingId;
      }

      id = R.id.star0;
      ImageView star0 = rootView.findViewById(id);
      if (star0 == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_layout;
      LinearLayout starLayout = rootView.findViewById(id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingAniTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_navigation;
      FontTextView textNavigation = rootView.findViewById(id);
      if (textNavigation == null) {
        break missingId;
      }

      id = R.id.text_phone;
      FontTextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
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

      id = R.id.top_banner;
      LinearLayout topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, even
      // when every id was found.
      return new ActivityOneShopNavigationDetailNewBinding((ConstraintLayout) rootView,
          appBarLayout, coordinatorLayout, horizontalScrollView, imageNavigation, imagePhone,
          imageView7, ivBack, linearLayout12, llSubject, marqueeTextView, qrCodeLayout, rvLabel,
          scanLayout, scrollContainer, shopAddress, shopAnnounceImage, shopAnnounceLayout, shopName,
          shopStar, star0, star1, star2, star3, star4, starLayout, tabLayout, text, textNavigation,
          textPhone, time, top, topBanner, vp);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
