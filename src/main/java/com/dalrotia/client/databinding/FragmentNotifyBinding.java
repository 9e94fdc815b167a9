/*
 * Inflates or wraps the fragment_notify layout, whose root must be a ConstraintLayout. No child
 * views are bound, so the binding only carries the root, and both inflate overloads route through
 * bind.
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

public final class FragmentNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentNotifyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply the root's layout params. A true
    // attachToParent also requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is an explicit null test on the root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentNotifyBinding((ConstraintLayout) rootView);
  }
}
