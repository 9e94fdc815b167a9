/*
 * Binds the activity_binding_phone_number layout, whose root is a ConstraintLayout, to typed
 * fields for two inputs, a back image, two plain text views and one FontTextView. Both inflate
 * overloads inflate the layout detached and end in bind. bind looks up six ids in a fixed order
 * and throws an error naming the first missing one, or builds the holder once all six are found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityBindingPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a plain TextView, so any TextView found under the name id satisfies the lookup.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final FontTextView tvConfirm;

  /**
   * Declared as a plain TextView, unlike tvConfirm, so the lookup accepts any TextView under
   * tv_get_code.
   */
  @NonNull
  public final TextView tvGetCode;

  private ActivityBindingPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCode, @NonNull EditText etMobile, @NonNull ImageView ivBack,
      @NonNull TextView name, @NonNull FontTextView tvConfirm, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.ivBack = ivBack;
    this.name = name;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the ConstraintLayout root. Attachment follows when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_binding_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is set before its lookup, so a break leaves it naming the missing view. For example,
    // if iv_back is absent, et_code and et_mobile succeed, id becomes R.id.iv_back, and name,
    // tv_confirm and tv_get_code are never looked up.
    missingId: {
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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Reached only with all six views present. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityBindingPhoneNumberBinding((ConstraintLayout) rootView, etCode, etMobile,
          ivBack, name, tvConfirm, tvGetCode);
    }
    // The id is resolved to its package:type/entry name so the error identifies the layout element
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
