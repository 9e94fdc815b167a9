/*
 * Binds the views of the activity_one_shop_hotel_detail_new layout to typed, non-null public
 * fields, so callers reach them without repeated lookups. Both inflate overloads inflate that
 * layout and end in bind, and bind also accepts a root that was inflated elsewhere. bind looks up
 * each required id under the root in a fixed order. At the first absent view it stops and throws a
 * NullPointerException that names that id. Only when every lookup succeeds does it call the
 * private constructor, which stores each view once; getRoot then hands back the ConstraintLayout
 * those views were found under.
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

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Every field is final and is set once in the constructor, so an instance stays tied to the one
 * view tree it was built from; a freshly inflated layout needs a new instance from inflate or
 * bind.
 */
public final class ActivityOneShopHotelDetailNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the root it receives to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of the public fields can hold null, because bind reaches the constructor only after each
   * lookup has passed its null check.
   */
  @NonNull
  public final FontTextView addressName;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FontTextView day;

  @NonNull
  public final FontTextView endDate;

  @NonNull
  public final FontTextView endTime;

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
  public final FontTextView name;

  @NonNull
  public final FontTextView phoneName;

  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final RecyclerView rvBottomList;

  @NonNull
  public final RecyclerView rvTopList;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final ImageView shopAnnounceImage;

  @NonNull
  public final LinearLayout shopAnnounceLayout;

  @NonNull
  public final ConstraintLayout shopDetail;

  @NonNull
  public final FontTextView shopStar;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * star0 through star4 are five separate ImageView lookups, each checked on its own; none of them
   * is obtained through starLayout, although starLayout is looked up in the same pass.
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
  public final FontTextView startDate;

  @NonNull
  public final FontTextView startTime;

  @NonNull
  public final FontTextView text;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final LinearLayout topBanner;

  /**
   * Private, so bind is the only way in. Many parameters share a type, such as FontTextView and
   * ImageView. Swapping two of them in bind's call would still compile but would wire a view to
   * the wrong field, so both lists must keep the same order.
   */
  private ActivityOneShopHotelDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addressName, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FontTextView day,
      @NonNull FontTextView endDate, @NonNull FontTextView endTime,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView image,
      @NonNull ImageView imageAddress, @NonNull ImageView imagePhone, @NonNull ImageView imageView7,
      @NonNull ImageView ivBack, @NonNull FrameLayout llSubject,
      @NonNull FontTextView marqueeTextView, @NonNull FontTextView name,
      @NonNull FontTextView phoneName, @NonNull LinearLayout qrCodeLayout,
      @NonNull RecyclerView rvBottomList, @NonNull RecyclerView rvTopList,
      @NonNull LinearLayout scanLayout, @NonNull LinearLayout scrollContainer,
      @NonNull ImageView shopAnnounceImage, @NonNull LinearLayout shopAnnounceLayout,
      @NonNull ConstraintLayout shopDetail, @NonNull FontTextView shopStar,
      @NonNull SmartRefreshLayout srl, @NonNull ImageView star0, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull LinearLayout starLayout, @NonNull FontTextView startDate,
      @NonNull FontTextView startTime, @NonNull FontTextView text,
      @NonNull ConstraintLayout timeLayout, @NonNull ConstraintLayout top,
      @NonNull LinearLayout topBanner) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.day = day;
    this.endDate = endDate;
    this.endTime = endTime;
    this.horizontalScrollView = horizontalScrollView;
    this.image = image;
    this.imageAddress = imageAddress;
    this.imagePhone = imagePhone;
    this.imageView7 = imageView7;
    this.ivBack = ivBack;
    this.llSubject = llSubject;
    this.marqueeTextView = marqueeTextView;
    this.name = name;
    this.phoneName = phoneName;
    this.qrCodeLayout = qrCodeLayout;
    this.rvBottomList = rvBottomList;
    this.rvTopList = rvTopList;
    this.scanLayout = scanLayout;
    this.scrollContainer = scrollContainer;
    this.shopAnnounceImage = shopAnnounceImage;
    this.shopAnnounceLayout = shopAnnounceLayout;
    this.shopDetail = shopDetail;
    this.shopStar = shopStar;
    this.srl = srl;
    this.star0 = star0;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.starLayout = starLayout;
    this.startDate = startDate;
    this.startTime = startTime;
    this.text = text;
    this.timeLayout = timeLayout;
    this.top = top;
    this.topBanner = topBanner;
  }

  /**
   * Returns the exact view passed to bind. After inflate with attachToParent true, this is the
   * inflated layout, not the parent it was added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to be resolved against, and
   * the returned tree is detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityOneShopHotelDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise the addView call below throws
   * a NullPointerException. When it is false, parent may be null and is only used while inflating.
   */
  @NonNull
  public static ActivityOneShopHotelDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are generated for that parent type.
    // attachToRoot stays false because with true LayoutInflater returns the parent itself, and
    // bind would then search from and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_one_shop_hotel_detail_new, parent, false);
    if (attachToParent) {
      // addView without an index appends the root as the parent's last child, after the binding's
      // views are already created but before they are looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, whether it came from inflate or
   * from a caller-owned inflation. The result is either a fully populated binding or an exception;
   * it never returns null.
   */
  @NonNull
  public static ActivityOneShopHotelDetailNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, for use in the error message.
    int id;
    // The labeled block acts as a forward jump: each failed null check breaks straight to the
    // error path below, skipping the remaining lookups and the constructor call.
    missingId: {
      id = R.id.address_name;
      // findViewById checks the root and then its descendants. Its generic result is cast to the
      // declared type at this assignment, so a view of another class carrying this id raises
      // ClassCastException instead of reaching the null check.
      FontTextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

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

      id = R.id.day;
      FontTextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.end_date;
      FontTextView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_time;
      FontTextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_address;
      ImageView imageAddress = rootView.findViewById(id);
      if (imageAddress == null) {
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

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_name;
      FontTextView phoneName = rootView.findViewById(id);
      if (phoneName == null) {
        break missingId;
      }

      id = R.id.qr_code_layout;
      LinearLayout qrCodeLayout = rootView.findViewById(id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.rv_bottom_list;
      RecyclerView rvBottomList = rootView.findViewById(id);
      if (rvBottomList == null) {
        break missingId;
      }

      id = R.id.rv_top_list;
      RecyclerView rvTopList = rootView.findViewById(id);
      if (rvTopList == null) {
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

      id = R.id.shop_detail;
      ConstraintLayout shopDetail = rootView.findViewById(id);
      if (shopDetail == null) {
        break missingId;
      }

      id = R.id.shop_star;
      FontTextView shopStar = rootView.findViewById(id);
      if (shopStar == null) {
        break missingId;
      }

      // srl must be a SmartRefreshLayout from the scwang refresh library; as with every lookup
      // here, the cast happens on assignment, before the null check.
      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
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

      id = R.id.start_date;
      FontTextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_time;
      FontTextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time_layout;
      ConstraintLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // This is the final lookup. Because the checks run in order, if both day and topBanner were
      // absent, the exception would name day, since day is checked far earlier and the later
      // lookups never run.
      id = R.id.top_banner;
      LinearLayout topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; a root of any other class
      // throws ClassCastException here, after all lookups have already succeeded.
      return new ActivityOneShopHotelDetailNewBinding((ConstraintLayout) rootView, addressName,
          appBarLayout, coordinatorLayout, day, endDate, endTime, horizontalScrollView, image,
          imageAddress, imagePhone, imageView7, ivBack, llSubject, marqueeTextView, name, phoneName,
          qrCodeLayout, rvBottomList, rvTopList, scanLayout, scrollContainer, shopAnnounceImage,
          shopAnnounceLayout, shopDetail, shopStar, srl, star0, star1, star2, star3, star4,
          starLayout, startDate, startTime, text, timeLayout, top, topBanner);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, so a missing end_time view yields a message ending in id/end_time, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat on the resolved name. The NullPointerException type signals
    // that a required, non-null view was absent from the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
