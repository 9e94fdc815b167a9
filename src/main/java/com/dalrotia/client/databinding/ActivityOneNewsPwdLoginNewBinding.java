/*
 * Binds the layout activity_one_news_pwd_login_new, whose root is a ScrollView, to final typed
 * references for its agreement checkbox, mobile and password fields, back and toggle images, and
 * its FontTextView entries. inflate creates the view tree and hands it to bind, which checks
 * thirteen ids one after another and returns the object only when every one resolves. Adding or
 * removing a view here means keeping the field, the constructor parameter, the lookup in bind and
 * the constructor call in step.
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
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsPwdLoginNewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAgreeContract;

  /**
   * The lookup in bind assigns to RelativeLayout, so the view with id ll_code must be one, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCode;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView passwordToggle;

  @NonNull
  public final FontTextView tvForgetPwd;

  @NonNull
  public final FontTextView tvLogin;

  @NonNull
  public final FontTextView tvPrivacyPolicy;

  @NonNull
  public final FontTextView tvSmsCodeLogin;

  @NonNull
  public final FontTextView tvUserRegisterContract;

  /**
   * Private so that bind is the only way to create an instance, which keeps every field backed by
   * a view that was found.
   */
  private ActivityOneNewsPwdLoginNewBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAgree,
      @NonNull EditText etMobile, @NonNull EditText etPassword, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAgreeContract, @NonNull RelativeLayout llCode, @NonNull TextView name,
      @NonNull ImageView passwordToggle, @NonNull FontTextView tvForgetPwd,
      @NonNull FontTextView tvLogin, @NonNull FontTextView tvPrivacyPolicy,
      @NonNull FontTextView tvSmsCodeLogin, @NonNull FontTextView tvUserRegisterContract) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.llAgreeContract = llAgreeContract;
    this.llCode = llCode;
    this.name = name;
    this.passwordToggle = passwordToggle;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSmsCodeLogin = tvSmsCodeLogin;
    this.tvUserRegisterContract = tvUserRegisterContract;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsPwdLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsPwdLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, which gives it layout params matching
    // parent while inflate returns the root itself rather than parent, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_one_news_pwd_login_new, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsPwdLoginNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.cb_agree;
      // findViewById searches rootView and its descendants; the checks run in field order, so the
      // first absent id in this sequence is the one reported.
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password_toggle;
      ImageView passwordToggle = rootView.findViewById(id);
      if (passwordToggle == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      FontTextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      FontTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      FontTextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sms_code_login;
      FontTextView tvSmsCodeLogin = rootView.findViewById(id);
      if (tvSmsCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_register_contract;
      FontTextView tvUserRegisterContract = rootView.findViewById(id);
      if (tvUserRegisterContract == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; the thirteen views are passed in
      // constructor order.
      return new ActivityOneNewsPwdLoginNewBinding((ScrollView) rootView, cbAgree, etMobile,
          etPassword, ivBack, llAgreeContract, llCode, name, passwordToggle, tvForgetPwd, tvLogin,
          tvPrivacyPolicy, tvSmsCodeLogin, tvUserRegisterContract);
    }
    // Example: if cb_agree through ll_code are found but name is missing, the break leaves id at
    // R.id.name and the exception reads Missing required view with ID: followed by
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
