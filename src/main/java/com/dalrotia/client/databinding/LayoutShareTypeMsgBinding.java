/*
 * Wraps the ConstraintLayout root of the layout_share_type_msg layout and exposes no child views,
 * so the binding only gives typed access to that root. inflate builds the tree and hands it to
 * bind, which checks it for null and wraps it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class LayoutShareTypeMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutShareTypeMsgBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTypeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTypeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the new root rather than the parent.
    // Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_type_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareTypeMsgBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check the binding would be built with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new LayoutShareTypeMsgBinding((ConstraintLayout) rootView);
  }
}
