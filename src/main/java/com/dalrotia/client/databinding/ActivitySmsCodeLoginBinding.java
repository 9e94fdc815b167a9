/*
 * Wraps the inflated SMS-code login layout, whose root is a ScrollView, and holds one final
 * reference for each required child view so callers don't repeat lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves every child by resource ID in a fixed
 * order and fails fast on the first one that is absent. getRoot returns the same ScrollView that
 * bind cast, so the binding and the view tree it points into go together.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Instances come only from bind, since the constructor is private; once built, every field is
 * final and non-null, so a binding never needs re-checking.
 */
public final class ActivitySmsCodeLoginBinding implements ViewBinding {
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

  @NonNull
  public final View lineLeft;

  @NonNull
  public final LinearLayout llAgreeContract;

  /**
   * Declared as a RelativeLayout even though its name matches the LinearLayout fields; the view at
   * ll_code must be that class, or the generic findViewById assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final FontTextView tvGetCode;

  @NonNull
  public final FontTextView tvLogin;

  @NonNull
  public final FontTextView tvLoginText;

  @NonNull
  public final FontTextView tvLoginUserPwd;

  @NonNull
  public final FontTextView tvOtherWay;

  @NonNull
  public final FontTextView tvPrivacyPolicy;

  @NonNull
  public final FontTextView tvToRegister;

  @NonNull
  public final FontTextView tvUserRegisterContract;

  @NonNull
  public final ImageView xLeft;

  /**
   * Receives references that bind has already found and null-checked. The parameter order must
   * match the argument list in bind exactly: many parameters share a type, so a swap would compile
   * but wire the wrong view to a field.
   */
  private ActivitySmsCodeLoginBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAgree,
      @NonNull ConstraintLayout ctlQuickLogin, @NonNull EditText etCode, @NonNull EditText etMobile,
      @NonNull ImageView icon, @NonNull ImageView ivBack, @NonNull ImageView ivQq,
      @NonNull ImageView ivWx, @NonNull View lineLeft, @NonNull LinearLayout llAgreeContract,
      @NonNull RelativeLayout llCode, @NonNull LinearLayout llPhone, @NonNull FontTextView name,
      @NonNull ImageView setting, @NonNull FontTextView tvGetCode, @NonNull FontTextView tvLogin,
      @NonNull FontTextView tvLoginText, @NonNull FontTextView tvLoginUserPwd,
      @NonNull FontTextView tvOtherWay, @NonNull FontTextView tvPrivacyPolicy,
      @NonNull FontTextView tvToRegister, @NonNull FontTextView tvUserRegisterContract,
      @NonNull ImageView xLeft) {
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
    this.name = name;
    this.setting = setting;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginText = tvLoginText;
    this.tvLoginUserPwd = tvLoginUserPwd;
    this.tvOtherWay = tvOtherWay;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvToRegister = tvToRegister;
    this.tvUserRegisterContract = tvUserRegisterContract;
    this.xLeft = xLeft;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView instance that bind cast and passed in.
    return rootView;
  }

  @NonNull
  public static ActivitySmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_* attributes are not resolved against
    // any container, and the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout parameters
    // suited to parent without adding the view. The return value is then the layout's own root
    // rather than the parent, and attachment happens explicitly below.
    View root = inflater.inflate(R.layout.activity_sms_code_login, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; if it is true and parent is null,
      // this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsCodeLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control breaks out, id still holds
    // the view that was missing.
    int id;
    // The labeled block is a shared failure exit: any null lookup breaks to the code after it,
    // while success returns from inside, so the throw is reached only when a view is missing.
    missingId: {
      id = R.id.cb_agree;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the ID. The lookups run in this fixed order, so when several views are absent only the
      // first is reported, cb_agree before ctl_quick_login.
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

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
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
      FontTextView tvLoginText = rootView.findViewById(id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = R.id.tv_login_user_pwd;
      FontTextView tvLoginUserPwd = rootView.findViewById(id);
      if (tvLoginUserPwd == null) {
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

      id = R.id.x_left;
      ImageView xLeft = rootView.findViewById(id);
      if (xLeft == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ScrollView; a root of any other type fails
      // here with ClassCastException even when every child view was found.
      return new ActivitySmsCodeLoginBinding((ScrollView) rootView, cbAgree, ctlQuickLogin, etCode,
          etMobile, icon, ivBack, ivQq, ivWx, lineLeft, llAgreeContract, llCode, llPhone, name,
          setting, tvGetCode, tvLogin, tvLoginText, tvLoginUserPwd, tvOtherWay, tvPrivacyPolicy,
          tvToRegister, tvUserRegisterContract, xLeft);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, a
    // layout lacking et_code yields a message ending in "id/et_code".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return true on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
