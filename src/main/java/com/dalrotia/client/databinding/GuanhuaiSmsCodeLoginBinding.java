/*
 * Binds the guanhuai_sms_code_login layout, rooted in a ScrollView, to 22 typed final fields:
 * input fields, a checkbox, images, layouts and text views. The inflate overloads build the view
 * unattached, add it to the parent only on request and delegate to bind. bind resolves every child
 * by id in the order the fields are declared and stops at the first one absent. It then throws a
 * NullPointerException naming that id, so a binding either holds all 22 views or is never created.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class GuanhuaiSmsCodeLoginBinding implements ViewBinding {
  /**
   * The scroll container returned by getRoot; all 22 children were found by searching from it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout ctlQuickLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWx;

  /**
   * Declared as a plain View, so a view of any class with id line_left satisfies bind.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final LinearLayout llAgreeContract;

  /**
   * Typed as a RelativeLayout. If the layout's ll_code becomes another class, the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final FontTextView tvGetCode;

  @NonNull
  public final FontTextView tvLogin;

  /**
   * Unlike the neighbouring text fields this is a plain TextView, so any TextView subclass with
   * this id matches.
   */
  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final FontTextView tvOtherWay;

  @NonNull
  public final FontTextView tvPrivacyPolicy;

  @NonNull
  public final FontTextView tvToPassword;

  @NonNull
  public final FontTextView tvToRegister;

  @NonNull
  public final FontTextView tvUserRegisterContract;

  @NonNull
  public final ImageView xLeft;

  /**
   * Argument order must match the call in bind. Many of the 23 parameters share a type, for
   * example the eight FontTextView ones, so a swap compiles silently and wires the wrong view.
   */
  private GuanhuaiSmsCodeLoginBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAgree,
      @NonNull ConstraintLayout ctlQuickLogin, @NonNull EditText etCode, @NonNull EditText etMobile,
      @NonNull ImageView icon, @NonNull ImageView ivBack, @NonNull ImageView ivQq,
      @NonNull ImageView ivWx, @NonNull View lineLeft, @NonNull LinearLayout llAgreeContract,
      @NonNull RelativeLayout llCode, @NonNull LinearLayout llPhone, @NonNull ImageView setting,
      @NonNull FontTextView tvGetCode, @NonNull FontTextView tvLogin, @NonNull TextView tvLoginText,
      @NonNull FontTextView tvOtherWay, @NonNull FontTextView tvPrivacyPolicy,
      @NonNull FontTextView tvToPassword, @NonNull FontTextView tvToRegister,
      @NonNull FontTextView tvUserRegisterContract, @NonNull ImageView xLeft) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.ctlQuickLogin = ctlQuickLogin;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.icon = icon;
    this.ivBack = ivBack;
    this.ivQq = ivQq;
    this.ivWx = ivWx;
    this.lineLeft = lineLeft;
    this.llAgreeContract = llAgreeContract;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.setting = setting;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginText = tvLoginText;
    this.tvOtherWay = tvOtherWay;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvToPassword = tvToPassword;
    this.tvToRegister = tvToRegister;
    this.tvUserRegisterContract = tvUserRegisterContract;
    this.xLeft = xLeft;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuanhuaiSmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuanhuaiSmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use the parent for layout params without attaching. The
    // addView below does the attaching and throws NullPointerException if the parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.guanhuai_sms_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuanhuaiSmsCodeLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      // Each step writes id before calling findViewById, so when a view is absent the break leaves
      // that id for the message. For example, a layout without et_mobile passes the first three
      // checks and throws naming et_mobile, and the later views are never looked up.
      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ctl_quick_login;
      ConstraintLayout ctlQuickLogin = rootView.findViewById(id);
      if (ctlQuickLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      // Each findViewById result is cast to the variable's type, so a view with the right id but
      // the wrong class throws ClassCastException instead of the missing-view error.
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.ll_agree_contract;
      LinearLayout llAgreeContract = rootView.findViewById(id);
      if (llAgreeContract == null) {
        break missingId;
      }

      id = R.id.ll_code;
      RelativeLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      FontTextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      FontTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_text;
      TextView tvLoginText = rootView.findViewById(id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = R.id.tv_other_way;
      FontTextView tvOtherWay = rootView.findViewById(id);
      if (tvOtherWay == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      FontTextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_to_password;
      FontTextView tvToPassword = rootView.findViewById(id);
      if (tvToPassword == null) {
        break missingId;
      }

      id = R.id.tv_to_register;
      FontTextView tvToRegister = rootView.findViewById(id);
      if (tvToRegister == null) {
        break missingId;
      }

      id = R.id.tv_user_register_contract;
      FontTextView tvUserRegisterContract = rootView.findViewById(id);
      if (tvUserRegisterContract == null) {
        break missingId;
      }

      id = R.id.x_left;
      ImageView xLeft = rootView.findViewById(id);
      if (xLeft == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. The root is cast to ScrollView here, so a wrong
      // root type surfaces only once every child has been found.
      return new GuanhuaiSmsCodeLoginBinding((ScrollView) rootView, cbAgree, ctlQuickLogin, etCode,
          etMobile, icon, ivBack, ivQq, ivWx, lineLeft, llAgreeContract, llCode, llPhone, setting,
          tvGetCode, tvLogin, tvLoginText, tvOtherWay, tvPrivacyPolicy, tvToPassword, tvToRegister,
          tvUserRegisterContract, xLeft);
    }
    // getResourceName converts the int id to its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
