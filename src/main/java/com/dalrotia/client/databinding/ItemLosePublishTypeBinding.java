/*
 * Wraps the item_lose_publish_type layout, whose root is itself a FontTextView. No child views are
 * looked up, so bind only rejects null and casts the root, and both inflate paths end there.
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

public final class ItemLosePublishTypeBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private ItemLosePublishTypeBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLosePublishTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLosePublishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attachToParent true then needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_lose_publish_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLosePublishTypeBinding bind(@NonNull View rootView) {
    // A null root fails at once, with the parameter name as the message, instead of inside the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FontTextView throws ClassCastException here.
    return new ItemLosePublishTypeBinding((FontTextView) rootView);
  }
}
