/*
 * Binds the activity_one_news_code_login layout, whose root is a ScrollView, to seventeen typed
 * fields for the inputs, checkbox, images and text buttons it contains. Callers obtain an instance
 * through inflate or bind. Inflate builds the tree without attaching it through the inflater,
 * optionally adds it to a parent, then defers to bind. Bind looks up each view in field order and
 * only constructs the object when all are found. Otherwise it throws a NullPointerException naming
 * the first absent ID. There is no nested binding in this layout, so every field is a view found
 * directly under the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsCodeLoginBinding implements ViewBinding {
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
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWx;

  /**
   * Typed only as View because nothing beyond the base class is needed; the lookup still fails if
   * line_left is absent from the layout.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final LinearLayout llAgreeContract;

  @NonNull
  public final TextView name;

  @NonNull
  public final FontTextView tvGetCode;

  @NonNull
  public final FontTextView tvLogin;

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

  /**
   * Private, and only called at the end of bind once all seventeen lookups have succeeded, so
   * every final field receives a view found under rootView.
   */
  private ActivityOneNewsCodeLoginBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAgree,
      @NonNull ConstraintLayout ctlQuickLogin, @NonNull EditText etCode,
      @NonNull EditText etMobile, @NonNull ImageView ivBack, @NonNull ImageView ivQq,
      @NonNull ImageView ivWx, @NonNull View lineLeft, @NonNull LinearLayout llAgreeContract,
      @NonNull TextView name, @NonNull FontTextView tvGetCode, @NonNull FontTextView tvLogin,
      @NonNull FontTextView tvOtherWay, @NonNull FontTextView tvPrivacyPolicy,
      @NonNull FontTextView tvToPassword, @NonNull FontTextView tvToRegister,
      @NonNull FontTextView tvUserRegisterContract) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.ctlQuickLogin = ctlQuickLogin;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.ivBack = ivBack;
    this.ivQq = ivQq;
    this.ivWx = ivWx;
    this.lineLeft = lineLeft;
    this.llAgreeContract = llAgreeContract;
    this.name = name;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvOtherWay = tvOtherWay;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvToPassword = tvToPassword;
    this.tvToRegister = tvToRegister;
    this.tvUserRegisterContract = tvUserRegisterContract;
  }

  /**
   * Returns the ScrollView itself rather than a View, matching the cast made in bind, so rootView
   * passed to bind must be a ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned value as the new root instead of the
    // parent. Any parent passed in still supplies layout parameters. If attachToParent is true,
    // parent must not be null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_one_news_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsCodeLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // Each break leaves this block with id still set to the view just searched for, so the code
    // after the block can name it. Later lookups are skipped, so only the first missing view is
    // reported even if several are absent.
    missingId: {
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
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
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

      // This is the last of the lookups; passing it means every field required by the constructor
      // is non-null.
      id = R.id.tv_user_register_contract;
      FontTextView tvUserRegisterContract = rootView.findViewById(id);
      if (tvUserRegisterContract == null) {
        break missingId;
      }

      // The root cast to ScrollView happens only after all lookups succeed, so a wrongly typed
      // root is reported as ClassCastException rather than as a missing view.
      return new ActivityOneNewsCodeLoginBinding((ScrollView) rootView, cbAgree, ctlQuickLogin,
          etCode, etMobile, ivBack, ivQq, ivWx, lineLeft, llAgreeContract, name, tvGetCode,
          tvLogin, tvOtherWay, tvPrivacyPolicy, tvToPassword, tvToRegister, tvUserRegisterContract);
    }
    // getResourceName turns the numeric id into its full name, so a missing tv_login produces a
    // message ending in a name of the form package:id/tv_login. NullPointerException is thrown so
    // that callers never receive a binding with absent views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
