/*
 * Binds the dropdown_list_item layout, whose root is a single TextView showing one option. inflate
 * creates it and bind wraps it directly, with no child lookup. The root view and tvOption are the
 * same object.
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
 * 功能描述：下拉列表项布局<br>
 */
public final class DropdownListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvOption;

  private DropdownListItemBinding(@NonNull TextView rootView, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the TextView root itself, so the cast in bind sees the option view and
    // not parent.
    View root = inflater.inflate(R.layout.dropdown_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownListItemBinding bind(@NonNull View rootView) {
    // With no child views to find, this null check replaces the missing-id error used by the other
    // bindings. It throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvOption is the root itself, not a child. Any non-TextView root fails this cast with
    // ClassCastException.
    TextView tvOption = (TextView) rootView;

    return new DropdownListItemBinding((TextView) rootView, tvOption);
  }
}
