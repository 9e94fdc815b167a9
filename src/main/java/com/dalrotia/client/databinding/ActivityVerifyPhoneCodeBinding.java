/*
 * Binds the activity_verify_phone_code layout: a ScrollView root holding two EditTexts, a back
 * ImageView, a LinearLayout and three FontTextViews. inflate inflates the resource and passes it
 * to bind. bind resolves the seven children in a fixed order before the private constructor stores
 * them, and the first missing id stops it with a NullPointerException naming that resource.
 * Callers reach the views through the public final fields; the binding adds no behaviour to them.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityVerifyPhoneCodeBinding implements ViewBinding {
  /**
   * The view as given to bind; the ScrollView cast there fixes its type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final FontTextView tvGetCode;

  @NonNull
  public final FontTextView tvLoginText;

  @NonNull
  public final FontTextView tvNextStep;

  private ActivityVerifyPhoneCodeBinding(@NonNull ScrollView rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull LinearLayout llCode,
      @NonNull FontTextView tvGetCode, @NonNull FontTextView tvLoginText,
      @NonNull FontTextView tvNextStep) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.llCode = llCode;
    this.tvGetCode = tvGetCode;
    this.tvLoginText = tvLoginText;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static ActivityVerifyPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added with addView,
   * not by the inflater.
   */
  @NonNull
  public static ActivityVerifyPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; every field is resolved here or the call throws.
   */
  @NonNull
  public static ActivityVerifyPhoneCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id tracks the lookup in progress so a break reports the right view; with et_phone missing,
      // the message names et_phone and the lookups from iv_back onward are skipped.
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      // The cast to ScrollView happens after all seven lookups; a root of another type throws
      // ClassCastException.
      return new ActivityVerifyPhoneCodeBinding((ScrollView) rootView, etCode, etPhone, ivBack,
          llCode, tvGetCode, tvLoginText, tvNextStep);
    }
    // Reached only through a break; the int id is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
