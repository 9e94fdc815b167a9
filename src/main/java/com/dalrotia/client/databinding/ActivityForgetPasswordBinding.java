/*
 * Gives typed, final references to the seven views that the forget-password layout must contain,
 * rooted at a ScrollView. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up each ID in turn and either returns a filled binding or throws NullPointerException
 * naming the first ID it could not find.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * bind casts the given root to ScrollView, so binding a tree with another root type throws
   * ClassCastException after all the lookups have succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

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

  /**
   * Only bind calls this, and only after checking each view, so none of the fields is ever null.
   */
  private ActivityForgetPasswordBinding(@NonNull ScrollView rootView, @NonNull EditText etCode,
      @NonNull EditText etMobile, @NonNull ImageView ivBack, @NonNull LinearLayout llCode,
      @NonNull FontTextView tvGetCode, @NonNull FontTextView tvLoginText,
      @NonNull FontTextView tvNextStep) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etMobile = etMobile;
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
   * With no parent, the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the check below does the attaching, so the method can
    // bind the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run in field order. The first one that fails, for example R.id.ll_code when that row
    // is absent from the layout, leaves id set to that value for the message after the block.
    missingId: {
      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = (EditText) rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = (LinearLayout) rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      FontTextView tvGetCode = (FontTextView) rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_text;
      FontTextView tvLoginText = (FontTextView) rootView.findViewById(id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      FontTextView tvNextStep = (FontTextView) rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      // Reached only if all seven lookups returned non-null.
      return new ActivityForgetPasswordBinding((ScrollView) rootView, etCode, etMobile, ivBack,
          llCode, tvGetCode, tvLoginText, tvNextStep);
    }
    // Converts the numeric ID into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
