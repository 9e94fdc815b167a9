/*
 * Gives typed access to the views of the activity_one_news_one_bean_pay_sms layout: sixteen
 * required views plus a nested title-bar binding, all held in public final fields. An inflate
 * overload inflates the layout and passes its root to bind, or a caller passes an existing root to
 * bind directly. bind looks up every id on the root in a fixed order, wraps the title bar in its
 * own binding, and calls the private constructor. The first absent id ends the lookup with a
 * NullPointerException that names that id. The instance keeps no state beyond these references, so
 * it stays valid for as long as the inflated view tree is in use.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsOneBeanPaySmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etCode and pwd are the layout's two EditText fields; their typed references give direct access
   * to the entered text.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final FontTextView fontTextView2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final FontTextView order;

  @NonNull
  public final FontTextView pay;

  @NonNull
  public final FontTextView phone;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final FontTextView pwdLabel;

  /**
   * A ConstraintLayout nested under the root, separate from rootView. pwd and pwdLabel are looked
   * up from the root, not from this container, so bind does not check that they sit inside it.
   */
  @NonNull
  public final ConstraintLayout pwdLayout;

  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  /**
   * Declared as a plain TextView, unlike the six FontTextView fields, so only TextView members are
   * available through it.
   */
  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final FontTextView useBean;

  /**
   * Private, so instances come only from bind; every field is assigned once here and never
   * changed.
   */
  private ActivityOneNewsOneBeanPaySmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCode, @NonNull FontTextView fontTextView2, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull LinearLayout linearLayout10,
      @NonNull FontTextView order, @NonNull FontTextView pay, @NonNull FontTextView phone,
      @NonNull EditText pwd, @NonNull FontTextView pwdLabel, @NonNull ConstraintLayout pwdLayout,
      @NonNull CommonStoreTitleBarBinding titleBar, @NonNull TextView tvGetCode,
      @NonNull FontTextView useBean) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.fontTextView2 = fontTextView2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.linearLayout10 = linearLayout10;
    this.order = order;
    this.pay = pay;
    this.phone = phone;
    this.pwd = pwd;
    this.pwdLabel = pwdLabel;
    this.pwdLayout = pwdLayout;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
    this.useBean = useBean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneBeanPaySmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching; the root gets no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneBeanPaySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; the root joins the parent solely through the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_pay_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanPaySmsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every successful path returns inside this labeled block, so leaving it means a lookup
    // failed.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.fontTextView2;
      FontTextView fontTextView2 = rootView.findViewById(id);
      if (fontTextView2 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.order;
      FontTextView order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.pay;
      FontTextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.phone;
      FontTextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwd = rootView.findViewById(id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.pwd_label;
      FontTextView pwdLabel = rootView.findViewById(id);
      if (pwdLabel == null) {
        break missingId;
      }

      id = R.id.pwd_layout;
      ConstraintLayout pwdLayout = rootView.findViewById(id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tv_get_code and use_bean are looked up, so CommonStoreTitleBarBinding.bind is
      // called even when one of those two later turns out missing.
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.use_bean;
      FontTextView useBean = rootView.findViewById(id);
      if (useBean == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. With five ImageViews and six
      // FontTextViews, swapping two of the same type would still compile but bind the wrong
      // widget.
      return new ActivityOneNewsOneBeanPaySmsBinding((ConstraintLayout) rootView, etCode,
          fontTextView2, imageView1, imageView2, imageView3, imageView4, imageView5, linearLayout10,
          order, pay, phone, pwd, pwdLabel, pwdLayout, binding_titleBar, tvGetCode, useBean);
    }
    // For example, if pwd_layout is missing, the thirteen lookups before it succeed. id equals
    // R.id.pwd_layout when the block is left, so its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
