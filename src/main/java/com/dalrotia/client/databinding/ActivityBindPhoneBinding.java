/*
 * Gives typed access to the views of the activity_bind_phone layout, rooted in a ScrollView: a
 * checkbox, two text inputs, a back image, two rows and five text views. Both inflate overloads
 * inflate the layout detached and pass it to bind, and callers that already have a tree can call
 * bind directly. bind looks up eleven ids in a fixed order. It returns a holder only when all are
 * present, and otherwise throws an error naming the first one missing. Every field is a plain
 * view; there is no nested binding.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Private. It is reached through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAgreeContract;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final FontTextView tvGetCode;

  @NonNull
  public final FontTextView tvLoginText;

  @NonNull
  public final FontTextView tvNextStep;

  @NonNull
  public final FontTextView tvPrivacyPolicy;

  @NonNull
  public final FontTextView tvUserRegisterContract;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null.
   */
  private ActivityBindPhoneBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAgree,
      @NonNull EditText etCode, @NonNull EditText etPhoneNumber, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAgreeContract, @NonNull LinearLayout llCode,
      @NonNull FontTextView tvGetCode, @NonNull FontTextView tvLoginText,
      @NonNull FontTextView tvNextStep, @NonNull FontTextView tvPrivacyPolicy,
      @NonNull FontTextView tvUserRegisterContract) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.llAgreeContract = llAgreeContract;
    this.llCode = llCode;
    this.tvGetCode = tvGetCode;
    this.tvLoginText = tvLoginText;
    this.tvNextStep = tvNextStep;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserRegisterContract = tvUserRegisterContract;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves attaching the root to the caller.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root that bind needs. Manual
    // attachment follows when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assumes rootView is the ScrollView root of this layout, and that each view found matches its
   * field type.
   */
  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. For example, if tv_next_step is missing, the first eight ids are
    // found, id is set to R.id.tv_next_step, the lookup returns null, and the break skips
    // tv_privacy_policy, tv_user_register_contract and the constructor.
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

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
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
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      FontTextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_text;
      FontTextView tvLoginText = rootView.findViewById(id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      FontTextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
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

      // Reached only when all eleven lookups succeeded. The cast requires a ScrollView root.
      return new ActivityBindPhoneBinding((ScrollView) rootView, cbAgree, etCode, etPhoneNumber,
          ivBack, llAgreeContract, llCode, tvGetCode, tvLoginText, tvNextStep, tvPrivacyPolicy,
          tvUserRegisterContract);
    }
    // The resource name of the recorded id is placed in the message, so the exception names the
    // first required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
