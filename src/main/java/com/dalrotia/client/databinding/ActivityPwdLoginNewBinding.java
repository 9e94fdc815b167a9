/*
 * Wraps the views of the password login screen's layout so callers reach each one through a typed,
 * non-null field instead of looking it up themselves. Either inflate method builds the view tree
 * from the layout resource and hands its root to bind. bind looks up every required view under
 * that root in a fixed order and fails on the first one missing. It then passes the root and all
 * found views to the private constructor. The root, cast to ScrollView, comes back from getRoot
 * for the caller to show or attach.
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

public final class ActivityPwdLoginNewBinding implements ViewBinding {
  /**
   * Holds the same object bind received, so getRoot returns exactly the view tree the fields below
   * were found in.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding keeps pointing at the
   * views found at bind time; to pick up a re-inflated layout, call bind again and use the new
   * instance.
   */
  @NonNull
  public final CheckBox cbAgree;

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
  public final LinearLayout llPhone;

  @NonNull
  public final ImageView passwordToggle;

  @NonNull
  public final FontTextView tvForgetPwd;

  @NonNull
  public final FontTextView tvLogin;

  @NonNull
  public final FontTextView tvLoginText;

  @NonNull
  public final FontTextView tvPrivacyPolicy;

  @NonNull
  public final FontTextView tvSmsCodeLogin;

  @NonNull
  public final FontTextView tvUserRegisterContract;

  @NonNull
  public final ImageView xLeft;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches this call only after
   * every lookup returned a view; none of the arguments is null here.
   */
  private ActivityPwdLoginNewBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAgree,
      @NonNull EditText etMobile, @NonNull EditText etPassword, @NonNull ImageView icon,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAgreeContract,
      @NonNull RelativeLayout llCode, @NonNull LinearLayout llPhone,
      @NonNull ImageView passwordToggle, @NonNull FontTextView tvForgetPwd,
      @NonNull FontTextView tvLogin, @NonNull FontTextView tvLoginText,
      @NonNull FontTextView tvPrivacyPolicy, @NonNull FontTextView tvSmsCodeLogin,
      @NonNull FontTextView tvUserRegisterContract, @NonNull ImageView xLeft) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.icon = icon;
    this.ivBack = ivBack;
    this.llAgreeContract = llAgreeContract;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.passwordToggle = passwordToggle;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvLoginText = tvLoginText;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSmsCodeLogin = tvSmsCodeLogin;
    this.tvUserRegisterContract = tvUserRegisterContract;
    this.xLeft = xLeft;
  }

  /**
   * Returns the stored root already typed as ScrollView, the type bind cast it to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a parent and is attached
   * nowhere, so the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityPwdLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than the parent, which
    // bind needs; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_pwd_login_new, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise the addView
    // call below throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first and binding after is harmless, because bind only searches the root's own
    // subtree.
    return bind(root);
  }

  @NonNull
  public static ActivityPwdLoginNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // findViewById checks the root itself and then its descendants. The checks run in this order,
    // so when several views are absent the first one in this sequence is the one reported.
    missingId: {
      id = R.id.cb_agree;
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

      id = R.id.x_left;
      ImageView xLeft = rootView.findViewById(id);
      if (xLeft == null) {
        break missingId;
      }

      // rootView must be the layout's ScrollView root; binding any other view that happens to
      // contain all these ids makes this cast throw ClassCastException.
      return new ActivityPwdLoginNewBinding((ScrollView) rootView, cbAgree, etMobile, etPassword,
          icon, ivBack, llAgreeContract, llCode, llPhone, passwordToggle, tvForgetPwd, tvLogin,
          tvLoginText, tvPrivacyPolicy, tvSmsCodeLogin, tvUserRegisterContract, xLeft);
    }
    // Turns the numeric id left by the failed step into its full resource name; for example, if
    // only the password field is absent the message ends in ":id/et_password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
