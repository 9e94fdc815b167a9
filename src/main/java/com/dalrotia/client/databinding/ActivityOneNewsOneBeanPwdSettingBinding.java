/*
 * Binds the activity_one_news_one_bean_pwd_setting layout: two EditText inputs, pwd and
 * confirmPwd, a confirm button, two text labels and a nested title-bar binding. inflate produces
 * the root and bind resolves each id once, in a fixed order, before building the instance. The
 * first id not found ends bind with a NullPointerException carrying that id's resource name.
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

public final class ActivityOneNewsOneBeanPwdSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView confirmButton;

  /**
   * Both password inputs are separate EditText views; nothing in this binding links or compares
   * their contents.
   */
  @NonNull
  public final EditText confirmPwd;

  @NonNull
  public final FontTextView fontTextView5;

  @NonNull
  public final FontTextView fontTextView6;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  /**
   * Private; bind is the only path to an instance, so every field is guaranteed non-null once
   * construction succeeds.
   */
  private ActivityOneNewsOneBeanPwdSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView confirmButton, @NonNull EditText confirmPwd,
      @NonNull FontTextView fontTextView5, @NonNull FontTextView fontTextView6, @NonNull EditText pwd,
      @NonNull CommonStoreTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.confirmPwd = confirmPwd;
    this.fontTextView5 = fontTextView5;
    this.fontTextView6 = fontTextView6;
    this.pwd = pwd;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneBeanPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneBeanPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attach false, the inflater uses parent only for LayoutParams. If
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_pwd_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanPwdSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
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
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built only after every earlier id has been found, and the view with
      // id title_bar is handed over as its root.
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      // Casting rootView assumes a ConstraintLayout root; a different root class throws
      // ClassCastException instead of the missing-view message.
      return new ActivityOneNewsOneBeanPwdSettingBinding((ConstraintLayout) rootView, confirmButton,
          confirmPwd, fontTextView5, fontTextView6, pwd, binding_titleBar);
    }
    // For example, if confirm_pwd is missing, only confirm_button has been found, id equals
    // R.id.confirm_pwd, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
