/*
 * Binds the dropdown_item layout, whose root is itself a TextView. inflate creates it and bind
 * wraps it without any child lookup. The root and text1 are the same view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * 功能描述：下拉选项项布局<br>
 */
public final class DropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private DropdownItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownItemBinding bind(@NonNull View rootView) {
    // No lookups are made, so there is no missing-id path. This explicit check is the only guard,
    // and it throws with the message rootView when null is passed despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as text1. A root that is not a TextView throws ClassCastException here,
    // before the constructor runs.
    TextView text1 = (TextView) rootView;

    return new DropdownItemBinding((TextView) rootView, text1);
  }
}
