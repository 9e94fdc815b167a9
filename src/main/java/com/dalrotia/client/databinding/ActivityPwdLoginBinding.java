/*
 * Finds the sixteen views of the activity_pwd_login layout under its ScrollView root and keeps
 * them in typed final fields. Callers get an instance from inflate, which inflates the layout and
 * calls bind, or from bind on a tree they already have. bind checks the IDs in order, from
 * cb_agree through tv_user_register_contract, and throws a NullPointerException naming the first
 * one not found, so no instance ever holds a null view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityPwdLoginBinding implements ViewBinding {
  /**
   * The ScrollView root. Every other field is a view that bind found beneath it with findViewById.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout ctlQuickLogin;

  /**
   * etMobile and etPassword are framework EditText fields, not FontTextView, so their casts in
   * bind expect EditText or a subclass.
   */
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWx;

  /**
   * Typed as plain View, so bind accepts a view of any class under this ID without a cast.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final LinearLayout llAgreeContract;

  @NonNull
  public final FontTextView tvForgetPwd;

  @NonNull
  public final FontTextView tvLogin;

  @NonNull
  public final FontTextView tvLoginText;

  @NonNull
  public final FontTextView tvOtherWay;

  @NonNull
  public final FontTextView tvPrivacyPolicy;

  @NonNull
  public final FontTextView tvSmsCodeLogin;

  @NonNull
  public final FontTextView tvUserRegisterContract;

  /**
   * The parameter order must match the call in bind. Many adjacent parameters are FontTextView, so
   * swapping two of them compiles but binds the wrong views.
   */
  private ActivityPwdLoginBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAgree,
      @NonNull ConstraintLayout ctlQuickLogin, @NonNull EditText etMobile,
      @NonNull EditText etPassword, @NonNull ImageView ivBack, @NonNull ImageView ivQq,
      @NonNull ImageView ivWx, @NonNull View lineLeft, @NonNull LinearLayout llAgreeContract,
      @NonNull FontTextView tvForgetPwd, @NonNull FontTextView tvLogin,
      @NonNull FontTextView tvLoginText, @NonNull FontTextView tvOtherWay,
      @NonNull FontTextView tvPrivacyPolicy, @NonNull FontTextView tvSmsCodeLogin,
      @NonNull FontTextView tvUserRegisterContract) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.ctlQuickLogin = ctlQuickLogin;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivQq = ivQq;
    this.ivWx = ivWx;
    this.lineLeft = lineLeft;
    this.llAgreeContract = llAgreeContract;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvLoginText = tvLoginText;
    this.tvOtherWay = tvOtherWay;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSmsCodeLogin = tvSmsCodeLogin;
    this.tvUserRegisterContract = tvUserRegisterContract;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached, so the caller must add getRoot() to a window or a parent itself.
   */
  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching. When
    // attachToParent is true the next line adds the root, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_pwd_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all sixteen IDs and must itself be a ScrollView. The cast at the end
   * throws ClassCastException if it is not.
   */
  @NonNull
  public static ActivityPwdLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the ID just missed. Example: a layout without iv_qq reaches the
    // throw with id equal to R.id.iv_qq, after cb_agree through iv_back were found.
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = (CheckBox) rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ctl_quick_login;
      ConstraintLayout ctlQuickLogin = (ConstraintLayout) rootView.findViewById(id);
      if (ctlQuickLogin == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = (EditText) rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = (ImageView) rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = (ImageView) rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.ll_agree_contract;
      LinearLayout llAgreeContract = (LinearLayout) rootView.findViewById(id);
      if (llAgreeContract == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      FontTextView tvForgetPwd = (FontTextView) rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      FontTextView tvLogin = (FontTextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_text;
      FontTextView tvLoginText = (FontTextView) rootView.findViewById(id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = R.id.tv_other_way;
      FontTextView tvOtherWay = (FontTextView) rootView.findViewById(id);
      if (tvOtherWay == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      FontTextView tvPrivacyPolicy = (FontTextView) rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sms_code_login;
      FontTextView tvSmsCodeLogin = (FontTextView) rootView.findViewById(id);
      if (tvSmsCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_register_contract;
      FontTextView tvUserRegisterContract = (FontTextView) rootView.findViewById(id);
      if (tvUserRegisterContract == null) {
        break missingId;
      }

      // The ScrollView cast runs only here, after all sixteen lookups have succeeded.
      return new ActivityPwdLoginBinding((ScrollView) rootView, cbAgree, ctlQuickLogin, etMobile,
          etPassword, ivBack, ivQq, ivWx, lineLeft, llAgreeContract, tvForgetPwd, tvLogin,
          tvLoginText, tvOtherWay, tvPrivacyPolicy, tvSmsCodeLogin, tvUserRegisterContract);
    }
    // getResourceName turns the int ID into a readable name for the message. It throws
    // Resources.NotFoundException if the ID is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
