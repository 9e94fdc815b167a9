/*
 * Binds the item_function_menu_item_less_than_3 layout, whose root LinearLayout is the only view
 * this binding exposes, so no child lookups happen.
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

public final class ItemFunctionMenuItemLessThan3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemFunctionMenuItemLessThan3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionMenuItemLessThan3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionMenuItemLessThan3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_function_menu_item_less_than_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionMenuItemLessThan3Binding bind(@NonNull View rootView) {
    // With no children to find, this check is the only validation: a null root is reported as
    // "rootView" rather than being cast, which succeeds for null, and stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a LinearLayout.
    return new ItemFunctionMenuItemLessThan3Binding((LinearLayout) rootView);
  }
}
