/*
 * Wraps the activity_login_empty layout and exposes only its LinearLayout root, since bind looks
 * up no child views.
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

public final class ActivityLoginEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityLoginEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so root stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_login_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEmptyBinding bind(@NonNull View rootView) {
    // This is the only guard, as there are no lookups to fail: casting null would succeed and
    // yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout throws ClassCastException.
    return new ActivityLoginEmptyBinding((LinearLayout) rootView);
  }
}
