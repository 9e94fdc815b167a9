/*
 * Wraps layout_system_file_error, whose root is a LinearLayout with no child views bound by ID, so
 * the binding holds only that root. inflate builds the tree from the resource and passes it to
 * bind, which checks for null and casts.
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

public final class LayoutSystemFileErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSystemFileErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSystemFileErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSystemFileErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is handled by addView below, so bind gets the LinearLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_system_file_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSystemFileErrorBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at run time, so a null root is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; the cast throws ClassCastException if the view is not a
    // LinearLayout.
    return new LayoutSystemFileErrorBinding((LinearLayout) rootView);
  }
}
