/*
 * Wraps layout_setting_text_size_config and exposes only its LinearLayout root, since no child is
 * bound. bind checks for null and casts; inflate creates the tree and calls bind.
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

public final class LayoutSettingTextSizeConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSettingTextSizeConfigBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingTextSizeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingTextSizeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, when given, only supplies layout params. Attaching happens through addView,
    // which throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.layout_setting_text_size_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingTextSizeConfigBinding bind(@NonNull View rootView) {
    // Needed since the cast below would accept null without throwing, leaving a binding with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSettingTextSizeConfigBinding((LinearLayout) rootView);
  }
}
