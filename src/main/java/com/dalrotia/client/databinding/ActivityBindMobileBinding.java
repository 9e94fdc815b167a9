/*
 * Gives typed access to the views of the activity_bind_mobile layout, whose root is a ScrollView:
 * a checkbox, two text inputs, a close image, two rows and five text views. Either inflate
 * overload inflates the layout without attaching it and hands the result to bind. A caller that
 * already has an inflated tree calls bind directly. bind checks eleven ids in a fixed order and
 * builds the holder only if all are found; otherwise it throws an error naming the first absent
 * one. None of the fields is a nested binding.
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
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityBindMobileBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView. getRoot hands it out with that type, so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAgreeContract;

  @NonNull
  public final LinearLayout llCode;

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

  /**
   * Private, so instances come only from bind, where each argument has already been checked as
   * non-null.
   */
  private ActivityBindMobileBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAgree,
      @NonNull EditText etCode, @NonNull EditText etMobile, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAgreeContract, @NonNull LinearLayout llCode,
      @NonNull FontTextView tvGetCode, @NonNull FontTextView tvLogin,
      @NonNull FontTextView tvLoginText, @NonNull FontTextView tvPrivacyPolicy,
      @NonNull FontTextView tvUserRegisterContract) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.ivClose = ivClose;
    this.llAgreeContract = llAgreeContract;
    this.llCode = llCode;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginText = tvLoginText;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserRegisterContract = tvUserRegisterContract;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment. The caller is responsible for placing getRoot() in a window
   * or hierarchy.
   */
  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind expects. When
    // attachToParent is true, the root is added here instead, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ScrollView root. Each view found must also match its field type,
   * or the assignment fails.
   */
  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup so the break leaves it pointing at the missing view. For
    // example, if et_mobile is absent, cb_agree and et_code are found first, id is set to
    // R.id.et_mobile, the lookup returns null, and the break skips the remaining eight lookups and
    // the constructor.
    missingId: {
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

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_agree_contract;
      LinearLayout llAgreeContract = rootView.findViewById(id);
      if (llAgreeContract == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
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

      // Reached only when all eleven views were found. The cast fails if the root is not a
      // ScrollView.
      return new ActivityBindMobileBinding((ScrollView) rootView, cbAgree, etCode, etMobile, ivClose,
          llAgreeContract, llCode, tvGetCode, tvLogin, tvLoginText, tvPrivacyPolicy,
          tvUserRegisterContract);
    }
    // getResourceName converts the numeric id into a readable name, so the error identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
