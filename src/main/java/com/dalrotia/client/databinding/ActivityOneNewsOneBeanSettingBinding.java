/*
 * Holds typed references to the activity_one_news_one_bean_setting layout: an inner
 * ConstraintLayout, two ImageViews and a nested CommonStoreTitleBarBinding. inflate builds the
 * tree and passes the root to bind. bind looks up layout_pwd, pwd, pwd_state and title_bar in that
 * order and throws NullPointerException naming the first one missing.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityOneNewsOneBeanSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutPwd;

  /**
   * pwd here is an ImageView, while the field of the same name in the QR code pay binding is an
   * EditText; each resolves R.id.pwd within its own layout.
   */
  @NonNull
  public final ImageView pwd;

  @NonNull
  public final ImageView pwdState;

  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  private ActivityOneNewsOneBeanSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPwd, @NonNull ImageView pwd, @NonNull ImageView pwdState,
      @NonNull CommonStoreTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.layoutPwd = layoutPwd;
    this.pwd = pwd;
    this.pwdState = pwdState;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneBeanSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneBeanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own top view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_pwd;
      ConstraintLayout layoutPwd = rootView.findViewById(id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.pwd;
      ImageView pwd = rootView.findViewById(id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.pwd_state;
      ImageView pwdState = rootView.findViewById(id);
      if (pwdState == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityOneNewsOneBeanSettingBinding((ConstraintLayout) rootView, layoutPwd, pwd,
          pwdState, binding_titleBar);
    }
    // Reports the id left by the last break, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
