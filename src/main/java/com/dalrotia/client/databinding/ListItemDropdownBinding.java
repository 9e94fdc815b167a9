/*
 * Wraps the list_item_dropdown layout, whose root view is itself a TextView, so there are no child
 * lookups and the root is the only view exposed.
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

public final class ListItemDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemDropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDropdownBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the passed view itself; a root that is not
    // a TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemDropdownBinding((TextView) rootView);
  }
}
