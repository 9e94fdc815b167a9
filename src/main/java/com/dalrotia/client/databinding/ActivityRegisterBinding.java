/*
 * Gives typed access to the eighteen views of the activity_register layout, whose root is a
 * ScrollView. inflate creates the tree and hands its root to bind. bind checks each id in
 * alphabetical order of id names, from cb_agree to x_left_y, and passes the views to the private
 * constructor only after all of them are found. The fields, the constructor parameters and the
 * final new call list the views in the same order, so adding a view means changing all three
 * together with the lookup chain. A missing id stops the chain at once and is reported by name.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the scroll container; it is not public and is returned only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * All view fields are final and non-null once constructed, because bind returns nothing until
   * every lookup has succeeded.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAgreeContract;

  @NonNull
  public final RelativeLayout llCode;

  @NonNull
  public final RelativeLayout llCodeY;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ImageView passwordToggle;

  @NonNull
  public final FontTextView tvGetCode;

  @NonNull
  public final FontTextView tvLogin;

  @NonNull
  public final FontTextView tvLoginText;

  @NonNull
  public final FontTextView tvPrivacyPolicy;

  @NonNull
  public final FontTextView tvUserRegisterContract;

  @NonNull
  public final ImageView xLeft;

  @NonNull
  public final ImageView xLeftY;

  /**
   * Private, so instances come only from bind, which guarantees that each argument was found.
   */
  private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAgree,
      @NonNull EditText etCode, @NonNull EditText etMobile, @NonNull EditText etPassword,
      @NonNull ImageView icon, @NonNull ImageView ivBack, @NonNull LinearLayout llAgreeContract,
      @NonNull RelativeLayout llCode, @NonNull RelativeLayout llCodeY, @NonNull LinearLayout llPhone,
      @NonNull ImageView passwordToggle, @NonNull FontTextView tvGetCode,
      @NonNull FontTextView tvLogin, @NonNull FontTextView tvLoginText,
      @NonNull FontTextView tvPrivacyPolicy, @NonNull FontTextView tvUserRegisterContract,
      @NonNull ImageView xLeft, @NonNull ImageView xLeftY) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.icon = icon;
    this.ivBack = ivBack;
    this.llAgreeContract = llAgreeContract;
    this.llCode = llCode;
    this.llCodeY = llCodeY;
    this.llPhone = llPhone;
    this.passwordToggle = passwordToggle;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginText = tvLoginText;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserRegisterContract = tvUserRegisterContract;
    this.xLeft = xLeft;
    this.xLeftY = xLeftY;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the ScrollView root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind receives the ScrollView itself instead of parent; attachToParent
    // true then adds the view manually and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups follow alphabetical id-name order, and this order decides which id is reported
      // when several are absent.
      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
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

      // icon is checked before iv_back because the ids sort that way; the field and constructor
      // order match it.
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

      id = R.id.ll_code_y;
      RelativeLayout llCodeY = rootView.findViewById(id);
      if (llCodeY == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.password_toggle;
      ImageView passwordToggle = rootView.findViewById(id);
      if (passwordToggle == null) {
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
      FontTextView tvLoginText = rootView.findViewById(id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      FontTextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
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

      id = R.id.x_left_y;
      ImageView xLeftY = rootView.findViewById(id);
      if (xLeftY == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly: same-typed neighbours such as tvLogin
      // and tvLoginText would still compile if swapped but would bind the wrong views. The cast
      // throws ClassCastException if the root is not a ScrollView.
      return new ActivityRegisterBinding((ScrollView) rootView, cbAgree, etCode, etMobile, etPassword,
          icon, ivBack, llAgreeContract, llCode, llCodeY, llPhone, passwordToggle, tvGetCode,
          tvLogin, tvLoginText, tvPrivacyPolicy, tvUserRegisterContract, xLeft, xLeftY);
    }
    // Worked case: if et_password and x_left are both absent, the chain stops at et_password, so
    // only that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
