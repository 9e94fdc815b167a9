/*
 * Binds the views of the activity_lose_publish_input layout to typed final fields so callers reach
 * them without their own lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each required id under that root in a fixed order. If any id is absent, it
 * throws NullPointerException naming the first one it could not find; otherwise it builds an
 * instance through the private constructor, with every field non-null. The layout root must be a
 * LinearLayout, because bind casts to it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityLosePublishInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is the view that findViewById returned from under rootView, not a copy,
   * so changes made through a field act on the displayed hierarchy.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  /**
   * bind only checks that each radio button id exists somewhere under the root; which RadioGroup
   * holds which button comes from the layout, and nothing here enforces it.
   */
  @NonNull
  public final RadioButton rbBillNotNeed;

  @NonNull
  public final RadioButton rbBillPersonal;

  @NonNull
  public final RadioButton rbBillPublic;

  @NonNull
  public final RadioButton rbNeed;

  @NonNull
  public final RadioButton rbNotNeed;

  @NonNull
  public final RadioGroup rgBillOption;

  @NonNull
  public final RadioGroup rgPaperOption;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final FontTextView tvBillOption;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final FontTextView tvContentTitle;

  @NonNull
  public final FontTextView tvHandleTime;

  @NonNull
  public final FontTextView tvPaperOption;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, which keeps the all-present guarantee;
   * arguments are stored as given with no checks of their own.
   */
  private ActivityLosePublishInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhoneNumber, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull RadioButton rbBillNotNeed, @NonNull RadioButton rbBillPersonal,
      @NonNull RadioButton rbBillPublic, @NonNull RadioButton rbNeed, @NonNull RadioButton rbNotNeed,
      @NonNull RadioGroup rgBillOption, @NonNull RadioGroup rgPaperOption,
      @NonNull ImageView topImage, @NonNull FontTextView tvBillOption,
      @NonNull FontTextView tvConfirm, @NonNull FontTextView tvContentTitle,
      @NonNull FontTextView tvHandleTime, @NonNull FontTextView tvPaperOption,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.rbBillNotNeed = rbBillNotNeed;
    this.rbBillPersonal = rbBillPersonal;
    this.rbBillPublic = rbBillPublic;
    this.rbNeed = rbNeed;
    this.rbNotNeed = rbNotNeed;
    this.rgBillOption = rgBillOption;
    this.rgPaperOption = rgPaperOption;
    this.topImage = topImage;
    this.tvBillOption = tvBillOption;
    this.tvConfirm = tvConfirm;
    this.tvContentTitle = tvContentTitle;
    this.tvHandleTime = tvHandleTime;
    this.tvPaperOption = tvPaperOption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLosePublishInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and the returned root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLosePublishInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent rather
    // than the inflated root, and bind would then search and cast the parent. A given parent still
    // supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_lose_publish_input, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation, so attachToParent true needs a non-null parent;
      // with null, addView is called on null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLosePublishInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the id that failed. For
      // example, if et_name is found but et_phone_number is not, the break at the second check
      // leaves id equal to R.id.et_phone_number, and no later view is looked up.
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rb_bill_not_need;
      RadioButton rbBillNotNeed = rootView.findViewById(id);
      if (rbBillNotNeed == null) {
        break missingId;
      }

      id = R.id.rb_bill_personal;
      RadioButton rbBillPersonal = rootView.findViewById(id);
      if (rbBillPersonal == null) {
        break missingId;
      }

      id = R.id.rb_bill_public;
      RadioButton rbBillPublic = rootView.findViewById(id);
      if (rbBillPublic == null) {
        break missingId;
      }

      id = R.id.rb_need;
      RadioButton rbNeed = rootView.findViewById(id);
      if (rbNeed == null) {
        break missingId;
      }

      id = R.id.rb_not_need;
      RadioButton rbNotNeed = rootView.findViewById(id);
      if (rbNotNeed == null) {
        break missingId;
      }

      id = R.id.rg_bill_option;
      RadioGroup rgBillOption = rootView.findViewById(id);
      if (rgBillOption == null) {
        break missingId;
      }

      id = R.id.rg_paper_option;
      RadioGroup rgPaperOption = rootView.findViewById(id);
      if (rgPaperOption == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_bill_option;
      FontTextView tvBillOption = rootView.findViewById(id);
      if (tvBillOption == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      FontTextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_handle_time;
      FontTextView tvHandleTime = rootView.findViewById(id);
      if (tvHandleTime == null) {
        break missingId;
      }

      id = R.id.tv_paper_option;
      FontTextView tvPaperOption = rootView.findViewById(id);
      if (tvPaperOption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the view
      // given to bind is not a LinearLayout, even when every child id is present.
      return new ActivityLosePublishInputBinding((LinearLayout) rootView, etName, etPhoneNumber,
          ivBack, ivMore, rbBillNotNeed, rbBillPersonal, rbBillPublic, rbNeed, rbNotNeed,
          rgBillOption, rgPaperOption, topImage, tvBillOption, tvConfirm, tvContentTitle,
          tvHandleTime, tvPaperOption, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the example above reports a name ending in id/et_phone_number. Only the first missing view
    // is reported; once it is fixed, the next call may report another.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
