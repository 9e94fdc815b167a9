/*
 * Wraps the LinearLayout root of the layout_state_loading layout and binds no children by id.
 * inflate builds the tree and passes it to bind, which checks it for null and wraps it.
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

public final class LayoutStateLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutStateLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the returned view is the loading layout's root rather than the
    // parent. A requested attach is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateLoadingBinding bind(@NonNull View rootView) {
    // The cast below lets null through, so the check here is what keeps a null root out of the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; another type throws ClassCastException.
    return new LayoutStateLoadingBinding((LinearLayout) rootView);
  }
}
