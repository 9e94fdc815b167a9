/*
 * Wraps the activity_one_news_one_key_phone_login layout, whose binding exposes no child views,
 * only its LinearLayout root. inflate follows the same path as the other bindings, but bind has no
 * lookups to make.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityOneNewsOneKeyPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityOneNewsOneKeyPhoneLoginBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneKeyPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneKeyPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_news_one_key_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneKeyPhoneLoginBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored. The check
    // fails fast instead, with the parameter's name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityOneNewsOneKeyPhoneLoginBinding((LinearLayout) rootView);
  }
}
