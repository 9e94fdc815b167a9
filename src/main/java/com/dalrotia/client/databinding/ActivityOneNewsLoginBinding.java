/*
 * Gives typed access to the views of the activity_one_news_login layout, whose root is a
 * ScrollView. Both inflate overloads produce the view tree and delegate to bind. bind resolves
 * sixteen ids in declaration order and returns an instance only if none is missing. All references
 * are final and fixed when the private constructor runs.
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

public final class ActivityOneNewsLoginBinding implements ViewBinding {
  /**
   * The ScrollView root, returned by getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout ctlQuickLogin;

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
   * Held as plain View, so any view type with the line_left id satisfies the lookup.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final LinearLayout llAgreeContract;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final FontTextView tvLogin;

  @NonNull
  public final FontTextView tvOtherWay;

  @NonNull
  public final FontTextView tvPrivacyPolicy;

  @NonNull
  public final FontTextView tvToRegister;

  @NonNull
  public final FontTextView tvUserRegisterContract;

  /**
   * Reachable only from bind, so every field here is non-null once an instance exists.
   */
  private ActivityOneNewsLoginBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAgree,
      @NonNull ConstraintLayout ctlQuickLogin, @NonNull EditText etMobile,
      @NonNull EditText etPassword, @NonNull ImageView ivBack, @NonNull ImageView ivQq,
      @NonNull ImageView ivWx, @NonNull View lineLeft, @NonNull LinearLayout llAgreeContract,
      @NonNull TextView name, @NonNull TextView tvForgetPwd, @NonNull FontTextView tvLogin,
      @NonNull FontTextView tvOtherWay, @NonNull FontTextView tvPrivacyPolicy,
      @NonNull FontTextView tvToRegister, @NonNull FontTextView tvUserRegisterContract) {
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
    this.name = name;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvOtherWay = tvOtherWay;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvToRegister = tvToRegister;
    this.tvUserRegisterContract = tvUserRegisterContract;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, which produces a detached root with no container
   * layout params.
   */
  @NonNull
  public static ActivityOneNewsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so bind receives the layout's own root rather than
    // parent. parent only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.activity_one_news_login, parent, false);
    // A null parent combined with attachToParent true fails with a NullPointerException on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on the layout's root or any view whose subtree holds these ids. If rootView is not a
   * ScrollView, the final cast throws ClassCastException even when all sixteen views are found.
   */
  @NonNull
  public static ActivityOneNewsLoginBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block, with id left at the failing lookup's
    // id.
    missingId: {
      id = R.id.cb_agree;
      // The generic findViewById result is cast to CheckBox, so a view with this id of another
      // type throws ClassCastException rather than breaking out.
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ctl_quick_login;
      ConstraintLayout ctlQuickLogin = rootView.findViewById(id);
      if (ctlQuickLogin == null) {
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

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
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

      // Reached only when all sixteen lookups succeeded.
      return new ActivityOneNewsLoginBinding((ScrollView) rootView, cbAgree, ctlQuickLogin,
          etMobile, etPassword, ivBack, ivQq, ivWx, lineLeft, llAgreeContract, name, tvForgetPwd,
          tvLogin, tvOtherWay, tvPrivacyPolicy, tvToRegister, tvUserRegisterContract);
    }
    // For example, if cb_agree through et_mobile are found but et_password is missing, id still
    // equals R.id.et_password, and the error names package:id/et_password without checking iv_back
    // or later ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
