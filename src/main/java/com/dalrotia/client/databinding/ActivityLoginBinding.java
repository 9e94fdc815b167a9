/*
 * Gives typed access to the fifteen views of the activity_login layout, whose root is a
 * ScrollView. inflate creates the tree and hands it to bind, and bind may also be called on a tree
 * inflated elsewhere. Lookups run in declaration order, and the first absent id aborts the whole
 * bind with its resource name. A binding therefore exists only when every view was found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Its fields are final and set once in the constructor, so they always refer to the tree that was
 * passed to bind.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The cast in bind fills this, so the layout root must be a ScrollView or bind throws
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout ctlQuickLogin;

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

  @NonNull
  public final FontTextView tvLogin;

  @NonNull
  public final FontTextView tvLoginUserPwd;

  @NonNull
  public final FontTextView tvLoginWithMobile;

  @NonNull
  public final FontTextView tvMobile;

  /**
   * Declared as CheckedTextView rather than FontTextView, so the view with this id must be of that
   * class or a subclass for the lookup's cast to pass.
   */
  @NonNull
  public final CheckedTextView tvOneKeyLogin;

  @NonNull
  public final FontTextView tvOtherWay;

  @NonNull
  public final FontTextView tvPrivacyPolicy;

  @NonNull
  public final FontTextView tvUserRegisterContract;

  /**
   * Only bind calls this, after checking each argument, so the NonNull marks hold for every
   * instance.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAgree,
      @NonNull ConstraintLayout ctlQuickLogin, @NonNull ImageView ivBack, @NonNull ImageView ivQq,
      @NonNull ImageView ivWx, @NonNull View lineLeft, @NonNull LinearLayout llAgreeContract,
      @NonNull FontTextView tvLogin, @NonNull FontTextView tvLoginUserPwd,
      @NonNull FontTextView tvLoginWithMobile, @NonNull FontTextView tvMobile,
      @NonNull CheckedTextView tvOneKeyLogin, @NonNull FontTextView tvOtherWay,
      @NonNull FontTextView tvPrivacyPolicy, @NonNull FontTextView tvUserRegisterContract) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.ctlQuickLogin = ctlQuickLogin;
    this.ivBack = ivBack;
    this.ivQq = ivQq;
    this.ivWx = ivWx;
    this.lineLeft = lineLeft;
    this.llAgreeContract = llAgreeContract;
    this.tvLogin = tvLogin;
    this.tvLoginUserPwd = tvLoginUserPwd;
    this.tvLoginWithMobile = tvLoginWithMobile;
    this.tvMobile = tvMobile;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvOtherWay = tvOtherWay;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserRegisterContract = tvUserRegisterContract;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding the view below keeps root as the inflated layout
    // itself; inflating with attach on would return the parent instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing id.
    missingId: {
      // If cb_agree is absent, the block breaks here and none of the other fourteen ids is looked
      // up.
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

      id = R.id.tv_login;
      FontTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_user_pwd;
      FontTextView tvLoginUserPwd = rootView.findViewById(id);
      if (tvLoginUserPwd == null) {
        break missingId;
      }

      id = R.id.tv_login_with_mobile;
      FontTextView tvLoginWithMobile = rootView.findViewById(id);
      if (tvLoginWithMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      FontTextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_one_key_login;
      CheckedTextView tvOneKeyLogin = rootView.findViewById(id);
      if (tvOneKeyLogin == null) {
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

      id = R.id.tv_user_register_contract;
      FontTextView tvUserRegisterContract = rootView.findViewById(id);
      if (tvUserRegisterContract == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found.
      return new ActivityLoginBinding((ScrollView) rootView, cbAgree, ctlQuickLogin, ivBack, ivQq,
          ivWx, lineLeft, llAgreeContract, tvLogin, tvLoginUserPwd, tvLoginWithMobile, tvMobile,
          tvOneKeyLogin, tvOtherWay, tvPrivacyPolicy, tvUserRegisterContract);
    }
    // Turns the numeric id into its resource name for the message; an id unknown to these
    // resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a fully bound instance or this exception, never a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
