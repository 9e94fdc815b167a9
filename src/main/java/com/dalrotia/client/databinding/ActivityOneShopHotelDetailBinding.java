/*
 * Wraps the view tree of the activity_one_shop_hotel_detail layout, holding a final typed
 * reference to each of its 27 required child views plus its ConstraintLayout root. inflate builds
 * the tree from the layout resource, optionally adds it to a parent, and passes the new root to
 * bind. bind finds and casts every child by id and either returns a complete binding or throws
 * with the name of the first missing id. The binding holds no other state.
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

public final class ActivityOneShopHotelDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView addressName;

  @NonNull
  public final FontTextView day;

  @NonNull
  public final FontTextView endDate;

  @NonNull
  public final FontTextView endTime;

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
  public final FontTextView name;

  @NonNull
  public final FontTextView phoneName;

  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final ConstraintLayout shopDetail;

  @NonNull
  public final FontTextView shopStar;

  /**
   * The star views here are numbered one to five, while the shop detail binding numbers its five
   * from zero.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final FontTextView startDate;

  @NonNull
  public final FontTextView startTime;

  @NonNull
  public final FontTextView text;

  @NonNull
  public final ConstraintLayout top;

  /**
   * Both RecyclerViews are only looked up here; no adapter or layout manager is set, so the caller
   * must attach them before any items can show.
   */
  @NonNull
  public final RecyclerView tvProgramDayList;

  @NonNull
  public final RecyclerView tvProgramList;

  /**
   * Positional arguments in field order; several neighbours share a type, such as startDate and
   * startTime, so a swapped pair in the call from bind would compile and bind the wrong views.
   */
  private ActivityOneShopHotelDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addressName, @NonNull FontTextView day, @NonNull FontTextView endDate,
      @NonNull FontTextView endTime, @NonNull ImageView image, @NonNull ImageView imageAddress,
      @NonNull ImageView imagePhone, @NonNull ImageView imageView7, @NonNull ImageView ivBack,
      @NonNull FontTextView name, @NonNull FontTextView phoneName,
      @NonNull LinearLayout qrCodeLayout, @NonNull LinearLayout scanLayout,
      @NonNull ConstraintLayout shopDetail, @NonNull FontTextView shopStar,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull LinearLayout starLayout,
      @NonNull FontTextView startDate, @NonNull FontTextView startTime, @NonNull FontTextView text,
      @NonNull ConstraintLayout top, @NonNull RecyclerView tvProgramDayList,
      @NonNull RecyclerView tvProgramList) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.day = day;
    this.endDate = endDate;
    this.endTime = endTime;
    this.image = image;
    this.imageAddress = imageAddress;
    this.imagePhone = imagePhone;
    this.imageView7 = imageView7;
    this.ivBack = ivBack;
    this.name = name;
    this.phoneName = phoneName;
    this.qrCodeLayout = qrCodeLayout;
    this.scanLayout = scanLayout;
    this.shopDetail = shopDetail;
    this.shopStar = shopStar;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starLayout = starLayout;
    this.startDate = startDate;
    this.startTime = startTime;
    this.text = text;
    this.top = top;
    this.tvProgramDayList = tvProgramDayList;
    this.tvProgramList = tvProgramList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, never a parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityOneShopHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes get no LayoutParams, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneShopHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent; the parent is
    // still passed so LayoutParams come from it.
    View root = inflater.inflate(R.layout.activity_one_shop_hotel_detail, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneShopHotelDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Only a break reaches the code after this block, leaving id set to the failed lookup.
    missingId: {
      id = R.id.address_name;
      // A view with this id but another class makes the cast throw ClassCastException rather than
      // the missing-view exception.
      FontTextView addressName = (FontTextView) rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.day;
      FontTextView day = (FontTextView) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.end_date;
      FontTextView endDate = (FontTextView) rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_time;
      FontTextView endTime = (FontTextView) rootView.findViewById(id);
      if (endTime == null) {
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

      id = R.id.name;
      FontTextView name = (FontTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_name;
      FontTextView phoneName = (FontTextView) rootView.findViewById(id);
      if (phoneName == null) {
        break missingId;
      }

      id = R.id.qr_code_layout;
      LinearLayout qrCodeLayout = (LinearLayout) rootView.findViewById(id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      LinearLayout scanLayout = (LinearLayout) rootView.findViewById(id);
      if (scanLayout == null) {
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

      id = R.id.star5;
      ImageView star5 = (ImageView) rootView.findViewById(id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.star_layout;
      LinearLayout starLayout = (LinearLayout) rootView.findViewById(id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.start_date;
      FontTextView startDate = (FontTextView) rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_time;
      FontTextView startTime = (FontTextView) rootView.findViewById(id);
      if (startTime == null) {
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

      id = R.id.tv_program_day_list;
      RecyclerView tvProgramDayList = (RecyclerView) rootView.findViewById(id);
      if (tvProgramDayList == null) {
        break missingId;
      }

      // Example: if only tv_program_list is missing, the 26 earlier lookups succeed, this one
      // returns null, and the error names tv_program_list.
      id = R.id.tv_program_list;
      RecyclerView tvProgramList = (RecyclerView) rootView.findViewById(id);
      if (tvProgramList == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a ConstraintLayout fails only after every
      // child was found.
      return new ActivityOneShopHotelDetailBinding((ConstraintLayout) rootView, addressName, day,
          endDate, endTime, image, imageAddress, imagePhone, imageView7, ivBack, name, phoneName,
          qrCodeLayout, scanLayout, shopDetail, shopStar, star1, star2, star3, star4, star5,
          starLayout, startDate, startTime, text, top, tvProgramDayList, tvProgramList);
    }
    // The full resource name, ending in id/ and the view's id, makes the message show which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
