/*
 * Gives typed access to the views of the password-setting layout: a code layout, three EditText
 * inputs, several FontTextViews and a title bar. inflate loads the layout and passes its root to
 * bind, which finds the nine required views in a fixed order and fails fast on the first one
 * absent. The title bar is wrapped in a nested CommonTitleBarNormalBinding, so its inner views are
 * reached through titleBar. All fields are final and set once by the private constructor.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsOneShopPwdSettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final FontTextView confirmButton;

  @NonNull
  public final EditText confirmPwd;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final FontTextView fontTextView5;

  @NonNull
  public final FontTextView fontTextView6;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  @NonNull
  public final FontTextView tvGetCode;

  /**
   * Only bind calls this, so each stored reference has already been checked as non-null.
   */
  private ActivityOneNewsOneShopPwdSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout codeLayout, @NonNull FontTextView confirmButton,
      @NonNull EditText confirmPwd, @NonNull EditText etCode, @NonNull FontTextView fontTextView5,
      @NonNull FontTextView fontTextView6, @NonNull EditText pwd,
      @NonNull CommonTitleBarNormalBinding titleBar, @NonNull FontTextView tvGetCode) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.confirmButton = confirmButton;
    this.confirmPwd = confirmPwd;
    this.etCode = etCode;
    this.fontTextView5 = fontTextView5;
    this.fontTextView6 = fontTextView6;
    this.pwd = pwd;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneShopPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root, as
    // an activity does with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself; attaching,
    // when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_pwd_setting, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopPwdSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any missing view jump straight to the throw below; the id variable is
    // declared outside it so that code can still read the id that failed.
    missingId: {
      id = R.id.code_layout;
      ConstraintLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      FontTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_pwd;
      EditText confirmPwd = rootView.findViewById(id);
      if (confirmPwd == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.fontTextView5;
      FontTextView fontTextView5 = rootView.findViewById(id);
      if (fontTextView5 == null) {
        break missingId;
      }

      id = R.id.fontTextView6;
      FontTextView fontTextView6 = rootView.findViewById(id);
      if (fontTextView6 == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwd = rootView.findViewById(id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Bound as a plain View because it becomes a nested CommonTitleBarNormalBinding rather than
      // a single widget.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      id = R.id.tv_get_code;
      FontTextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new ActivityOneNewsOneShopPwdSettingBinding((ConstraintLayout) rootView, codeLayout,
          confirmButton, confirmPwd, etCode, fontTextView5, fontTextView6, pwd, binding_titleBar,
          tvGetCode);
    }
    // getResourceName turns the failed integer id into a readable name such as package:id/pwd for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
