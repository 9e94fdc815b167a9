/*
 * Binds the item_works layout, which exposes no child views, so the binding carries only its
 * ConstraintLayout root. The inflate overloads read the layout and pass it to bind, which checks
 * for null and casts.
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

public final class ItemWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemWorksBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_works, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this explicit check is the only guard against a null root.
    // The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new ItemWorksBinding((ConstraintLayout) rootView);
  }
}
