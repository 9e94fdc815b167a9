/*
 * Binds the activity_one_news_one_bean_add_shop layout: ten EditTexts, two Spinners, eight
 * ImageViews, seven FontTextViews, an image-selection widget and an included title bar. inflate
 * creates the tree and delegates to bind. bind checks all twenty-nine IDs in a fixed order and
 * binds the title bar through CommonStoreTitleBarBinding. It then passes every reference to the
 * private constructor. Any absent view stops binding with a NullPointerException naming it, so the
 * layout and this class must keep the same set of IDs.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.StoreShopSelectImageLayoutNoUCrop;

public final class ActivityOneNewsOneBeanAddShopBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeLogo;

  @NonNull
  public final ImageView closeSfz1;

  @NonNull
  public final ImageView closeSfz2;

  @NonNull
  public final ImageView closeYyzz;

  @NonNull
  public final FontTextView confirm;

  @NonNull
  public final EditText endTime;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final FontTextView fontTextView8;

  /**
   * Typed as StoreShopSelectImageLayoutNoUCrop, so the view with ID imgs must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StoreShopSelectImageLayoutNoUCrop imgs;

  @NonNull
  public final FontTextView imgsLabel;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FontTextView logoLabel;

  @NonNull
  public final ImageView sfz1;

  @NonNull
  public final ImageView sfz2;

  @NonNull
  public final EditText shopDesc;

  @NonNull
  public final EditText shopDiscount;

  @NonNull
  public final EditText shopName;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinnerBean;

  @NonNull
  public final EditText startTime;

  /**
   * Holds a nested binding object for the included title bar rather than a View.
   */
  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  @NonNull
  public final FontTextView tv1;

  @NonNull
  public final FontTextView tv2;

  @NonNull
  public final EditText userDate;

  @NonNull
  public final EditText userId;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPhone;

  @NonNull
  public final ImageView yyzz;

  @NonNull
  public final FontTextView yyzzLabel;

  /**
   * Private, so instances come only from bind after every reference has been checked non-null.
   * Many parameters share a type, so their order must match the call in bind exactly; swapping two
   * EditTexts or ImageViews would still compile and silently bind the wrong view to a field.
   */
  private ActivityOneNewsOneBeanAddShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeLogo, @NonNull ImageView closeSfz1, @NonNull ImageView closeSfz2,
      @NonNull ImageView closeYyzz, @NonNull FontTextView confirm, @NonNull EditText endTime,
      @NonNull EditText etAddress, @NonNull FontTextView fontTextView8,
      @NonNull StoreShopSelectImageLayoutNoUCrop imgs, @NonNull FontTextView imgsLabel,
      @NonNull ImageView logo, @NonNull FontTextView logoLabel, @NonNull ImageView sfz1,
      @NonNull ImageView sfz2, @NonNull EditText shopDesc, @NonNull EditText shopDiscount,
      @NonNull EditText shopName, @NonNull Spinner spinner, @NonNull Spinner spinnerBean,
      @NonNull EditText startTime, @NonNull CommonStoreTitleBarBinding titleBar,
      @NonNull FontTextView tv1, @NonNull FontTextView tv2, @NonNull EditText userDate,
      @NonNull EditText userId, @NonNull EditText userName, @NonNull EditText userPhone,
      @NonNull ImageView yyzz, @NonNull FontTextView yyzzLabel) {
    this.rootView = rootView;
    this.closeLogo = closeLogo;
    this.closeSfz1 = closeSfz1;
    this.closeSfz2 = closeSfz2;
    this.closeYyzz = closeYyzz;
    this.confirm = confirm;
    this.endTime = endTime;
    this.etAddress = etAddress;
    this.fontTextView8 = fontTextView8;
    this.imgs = imgs;
    this.imgsLabel = imgsLabel;
    this.logo = logo;
    this.logoLabel = logoLabel;
    this.sfz1 = sfz1;
    this.sfz2 = sfz2;
    this.shopDesc = shopDesc;
    this.shopDiscount = shopDiscount;
    this.shopName = shopName;
    this.spinner = spinner;
    this.spinnerBean = spinnerBean;
    this.startTime = startTime;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.userDate = userDate;
    this.userId = userId;
    this.userName = userName;
    this.userPhone = userPhone;
    this.yyzz = yyzz;
    this.yyzzLabel = yyzzLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneBeanAddShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneBeanAddShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent, if any, only shapes layout parameters.
    // Attachment is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_add_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanAddShopBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves the block, id holds the ID that
    // failed. Example: if both shop_name and yyzz were absent, shop_name is checked first and
    // breaks out, so the exception names shop_name and yyzz is never looked up.
    missingId: {
      id = R.id.close_logo;
      ImageView closeLogo = rootView.findViewById(id);
      if (closeLogo == null) {
        break missingId;
      }

      id = R.id.close_sfz_1;
      ImageView closeSfz1 = rootView.findViewById(id);
      if (closeSfz1 == null) {
        break missingId;
      }

      id = R.id.close_sfz_2;
      ImageView closeSfz2 = rootView.findViewById(id);
      if (closeSfz2 == null) {
        break missingId;
      }

      id = R.id.close_yyzz;
      ImageView closeYyzz = rootView.findViewById(id);
      if (closeYyzz == null) {
        break missingId;
      }

      id = R.id.confirm;
      FontTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.end_time;
      EditText endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.fontTextView8;
      FontTextView fontTextView8 = rootView.findViewById(id);
      if (fontTextView8 == null) {
        break missingId;
      }

      id = R.id.imgs;
      StoreShopSelectImageLayoutNoUCrop imgs = rootView.findViewById(id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.imgs_label;
      FontTextView imgsLabel = rootView.findViewById(id);
      if (imgsLabel == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_label;
      FontTextView logoLabel = rootView.findViewById(id);
      if (logoLabel == null) {
        break missingId;
      }

      id = R.id.sfz_1;
      ImageView sfz1 = rootView.findViewById(id);
      if (sfz1 == null) {
        break missingId;
      }

      id = R.id.sfz_2;
      ImageView sfz2 = rootView.findViewById(id);
      if (sfz2 == null) {
        break missingId;
      }

      id = R.id.shop_desc;
      EditText shopDesc = rootView.findViewById(id);
      if (shopDesc == null) {
        break missingId;
      }

      id = R.id.shop_discount;
      EditText shopDiscount = rootView.findViewById(id);
      if (shopDiscount == null) {
        break missingId;
      }

      id = R.id.shop_name;
      EditText shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_bean;
      Spinner spinnerBean = rootView.findViewById(id);
      if (spinnerBean == null) {
        break missingId;
      }

      id = R.id.start_time;
      EditText startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // The include is found by its own ID, then bound by its own class, which checks its inner
      // views. This runs before tv_1 and every later ID, so a fault inside the title bar is
      // reported ahead of any later absent view.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      id = R.id.tv_1;
      FontTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      FontTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.user_date;
      EditText userDate = rootView.findViewById(id);
      if (userDate == null) {
        break missingId;
      }

      id = R.id.user_id;
      EditText userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      EditText userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.yyzz;
      ImageView yyzz = rootView.findViewById(id);
      if (yyzz == null) {
        break missingId;
      }

      id = R.id.yyzz_label;
      FontTextView yyzzLabel = rootView.findViewById(id);
      if (yyzzLabel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even when all child IDs are present.
      return new ActivityOneNewsOneBeanAddShopBinding((ConstraintLayout) rootView, closeLogo,
          closeSfz1, closeSfz2, closeYyzz, confirm, endTime, etAddress, fontTextView8, imgs,
          imgsLabel, logo, logoLabel, sfz1, sfz2, shopDesc, shopDiscount, shopName, spinner,
          spinnerBean, startTime, binding_titleBar, tv1, tv2, userDate, userId, userName, userPhone,
          yyzz, yyzzLabel);
    }
    // getResourceName maps the stored int ID back to its package:type/name form for the message.
    // It runs only on the failure path, so a successful bind never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
