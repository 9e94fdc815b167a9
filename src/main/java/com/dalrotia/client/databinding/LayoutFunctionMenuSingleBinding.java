/*
 * Wraps layout_function_menu_single, whose whole content is one ImageView root. There are no
 * children to look up, so the binding holds only that root and exposes it through getRoot. The
 * inflate overloads inflate the layout and hand the root to bind.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class LayoutFunctionMenuSingleBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutFunctionMenuSingleBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionMenuSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionMenuSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_function_menu_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionMenuSingleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    return new LayoutFunctionMenuSingleBinding((ImageView) rootView);
  }
}
