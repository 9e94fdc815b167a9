/*
 * Wraps item_pickup_class, whose whole layout is one FontTextView, so getRoot gives that text view
 * and there are no child fields.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemPickupClassBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private ItemPickupClassBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not the parent, must reach bind; that is why attachToRoot is false and
    // any attaching is done below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pickup_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupClassBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Unchecked cast: a root of another view type throws ClassCastException instead of producing a
    // binding.
    return new ItemPickupClassBinding((FontTextView) rootView);
  }
}
