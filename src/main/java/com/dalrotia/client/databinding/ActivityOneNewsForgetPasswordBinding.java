/*
 * Binds the activity_one_news_forget_password layout, rooted in a ScrollView, to typed fields for
 * its four text inputs, back image, labels and action texts. The inflate methods create the view
 * tree and pass its root to bind. Bind finds each of the nine views in turn and constructs the
 * object only when all exist. If any view is missing, bind throws with that view's resource name,
 * so a caller never sees a partly filled binding.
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

public final class ActivityOneNewsForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView name;

  @NonNull
  public final FontTextView passwordLabel;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final FontTextView tvNextStep;

  private ActivityOneNewsForgetPasswordBinding(@NonNull ScrollView rootView,
      @NonNull EditText etCode, @NonNull EditText etConfirmPassword, @NonNull EditText etMobile,
      @NonNull EditText etPassword, @NonNull ImageView ivBack, @NonNull TextView name,
      @NonNull FontTextView passwordLabel, @NonNull TextView tvGetCode,
      @NonNull FontTextView tvNextStep) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etConfirmPassword = etConfirmPassword;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.name = name;
    this.passwordLabel = passwordLabel;
    this.tvGetCode = tvGetCode;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachment out of the inflater call so the returned View is the layout root, not the
    // parent; the optional addView below then attaches it. When attachToParent is true, a null
    // parent fails there.
    View root = inflater.inflate(R.layout.activity_one_news_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsForgetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // The labeled block acts as a single error exit: any failed lookup breaks out with id
    // unchanged, and the successful path returns from inside the block before reaching the throw.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password_label;
      FontTextView passwordLabel = rootView.findViewById(id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      FontTextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      // Casting to ScrollView requires bind to receive the root of this layout; a different
      // container type throws ClassCastException even when all nine views are present.
      return new ActivityOneNewsForgetPasswordBinding((ScrollView) rootView, etCode,
          etConfirmPassword, etMobile, etPassword, ivBack, name, passwordLabel, tvGetCode,
          tvNextStep);
    }
    // Runs only after a break, with id set to the failed lookup. For instance, if
    // et_confirm_password is missing, only et_code was found before it, and the message ends with
    // a name of the form package:id/et_confirm_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
