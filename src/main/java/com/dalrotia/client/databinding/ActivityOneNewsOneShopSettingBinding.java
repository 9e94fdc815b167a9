/*
 * Wraps the setting layout, holding typed references to a password row layout, two ImageViews and
 * a title bar. Either inflate overload loads the layout and passes its root to bind, which looks
 * up the four views in order and throws on the first one missing. The title bar becomes a nested
 * CommonTitleBarNormalBinding.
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

public final class ActivityOneNewsOneShopSettingBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutPwd;

  @NonNull
  public final ImageView pwd;

  @NonNull
  public final ImageView pwdState;

  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityOneNewsOneShopSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPwd, @NonNull ImageView pwd, @NonNull ImageView pwdState,
      @NonNull CommonTitleBarNormalBinding titleBar) {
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
  public static ActivityOneNewsOneShopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root; attaching is left to
    // addView.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_setting, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A missing view breaks to the code after this block, where id still holds the failed id.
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
      // Looked up as a plain View and wrapped by CommonTitleBarNormalBinding.bind.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityOneNewsOneShopSettingBinding((ConstraintLayout) rootView, layoutPwd, pwd,
          pwdState, binding_titleBar);
    }
    // Turns the failed id into a name such as package:id/pwd_state for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
