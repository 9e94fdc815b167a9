/*
 * Wraps the layout_media_list layout, whose root is a ConstraintLayout and which exposes no child
 * views; the inflate methods create the root and bind only checks and casts it.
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

public final class LayoutMediaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutMediaListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaListBinding bind(@NonNull View rootView) {
    // Nothing under the root is looked up, so a null root is the only missing-view failure
    // reported here; a root that is not a ConstraintLayout fails at the cast below with
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMediaListBinding((ConstraintLayout) rootView);
  }
}
