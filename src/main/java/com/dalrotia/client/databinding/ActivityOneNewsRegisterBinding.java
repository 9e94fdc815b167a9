/*
 * Binds the layout activity_one_news_register, with a ScrollView root, to final references for its
 * agreement checkbox, code, mobile and password fields, back image, agreement row and text views.
 * Both inflate overloads funnel into bind, which resolves eleven ids in a fixed sequence and
 * constructs the object only when all are present, throwing on the first that is not.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsRegisterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAgreeContract;

  @NonNull
  public final TextView name;

  /**
   * Held as a plain TextView, while tvLogin and the two contract links are FontTextView; the
   * lookups in bind use the same types, so a view of a mismatched class at one of these ids throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final FontTextView tvLogin;

  @NonNull
  public final FontTextView tvPrivacyPolicy;

  @NonNull
  public final FontTextView tvUserRegisterContract;

  /**
   * Private; instances come only from bind, after every argument has been checked for null.
   */
  private ActivityOneNewsRegisterBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAgree,
      @NonNull EditText etCode, @NonNull EditText etMobile, @NonNull EditText etPassword,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAgreeContract, @NonNull TextView name,
      @NonNull TextView tvGetCode, @NonNull FontTextView tvLogin, @NonNull FontTextView tvPrivacyPolicy,
      @NonNull FontTextView tvUserRegisterContract) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.llAgreeContract = llAgreeContract;
    this.name = name;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserRegisterContract = tvUserRegisterContract;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root, not parent, is returned and passed to bind,
    // while parent still supplies the layout params; the add, if requested, follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_one_news_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.cb_agree;
      // Checked first, so a layout missing both cb_agree and a later id reports only cb_agree.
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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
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

      id = R.id.tv_user_register_contract;
      FontTextView tvUserRegisterContract = rootView.findViewById(id);
      if (tvUserRegisterContract == null) {
        break missingId;
      }

      // The cast to ScrollView relies on the layout's root type; argument order must match the
      // constructor's parameter list.
      return new ActivityOneNewsRegisterBinding((ScrollView) rootView, cbAgree, etCode, etMobile,
          etPassword, ivBack, llAgreeContract, name, tvGetCode, tvLogin, tvPrivacyPolicy,
          tvUserRegisterContract);
    }
    // Example: with cb_agree present and et_code absent, id was last set to R.id.et_code, so
    // getResourceName yields package:id/et_code for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
