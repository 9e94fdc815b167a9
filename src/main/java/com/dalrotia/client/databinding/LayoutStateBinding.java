/*
 * Binds the layout_state layout, whose root is a StateLayout and which has no separately bound
 * children. The inflate overloads create the tree and call bind. bind rejects null and exposes the
 * root both as getRoot and as the stateLayout field, which refer to the same object.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.StateLayout;

public final class LayoutStateBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final StateLayout stateLayout;

  private LayoutStateBinding(@NonNull StateLayout rootView, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the inflater returns the StateLayout itself rather than the
    // parent. Adding it to the parent afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // stateLayout is the root cast again, not a child lookup. Any root that is not a StateLayout
    // throws ClassCastException.
    StateLayout stateLayout = (StateLayout) rootView;

    return new LayoutStateBinding((StateLayout) rootView, stateLayout);
  }
}
