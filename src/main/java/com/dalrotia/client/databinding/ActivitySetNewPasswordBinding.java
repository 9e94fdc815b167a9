/*
 * Wraps the activity_set_new_password layout in a ScrollView-rooted binding with typed references
 * to two password fields, a back image and two text views. Inflation always ends in bind. bind
 * resolves the five children by ID in a fixed order and fails with one exception naming the first
 * absent one.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivitySetNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final FontTextView tvNextStep;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private ActivitySetNewPasswordBinding(@NonNull ScrollView rootView,
      @NonNull EditText etConfirmPassword, @NonNull EditText etPassword, @NonNull ImageView ivBack,
      @NonNull TextView tvLoginText, @NonNull FontTextView tvNextStep) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.tvLoginText = tvLoginText;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand below, and asking for it with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_set_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNewPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // Both password fields are required, so neither is null in a finished binding.
      id = R.id.et_confirm_password;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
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

      id = R.id.tv_login_text;
      TextView tvLoginText = rootView.findViewById(id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      FontTextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      // Cast to ScrollView here; a layout with another root type throws ClassCastException instead
      // of returning a binding.
      return new ActivitySetNewPasswordBinding((ScrollView) rootView, etConfirmPassword, etPassword,
          ivBack, tvLoginText, tvNextStep);
    }
    // getResourceName gives the failing ID's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
