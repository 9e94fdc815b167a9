/*
 * Wraps layout_system_file_fail, exposing only its LinearLayout root because no child views are
 * bound by ID. Both inflate overloads build the tree and pass it to bind, which rejects null and
 * casts the root.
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

public final class LayoutSystemFileFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSystemFileFailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSystemFileFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSystemFileFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_system_file_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSystemFileFailBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull does not stop a null at run time; the exception message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root type is checked, through this cast, which fails with ClassCastException for
    // anything other than a LinearLayout.
    return new LayoutSystemFileFailBinding((LinearLayout) rootView);
  }
}
