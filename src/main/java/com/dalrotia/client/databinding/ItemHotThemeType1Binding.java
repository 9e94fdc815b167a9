/*
 * Binds the item_hot_theme_type1 layout, exposing only its root ConstraintLayout; no child views
 * are looked up.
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

public final class ItemHotThemeType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemHotThemeType1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotThemeType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotThemeType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_theme_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotThemeType1Binding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView"; without child lookups, nothing else
    // would dereference it before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
    return new ItemHotThemeType1Binding((ConstraintLayout) rootView);
  }
}
