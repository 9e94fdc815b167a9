/*
 * Wraps an inflated item_column_tab_title layout whose root is itself a FontTextView. The binding
 * therefore has no child fields, and getRoot is the text view to use directly.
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

public final class ItemColumnTabTitleBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private ItemColumnTabTitleBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_column_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnTabTitleBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, the only check is on rootView itself, which throws
    // NullPointerException with the message rootView. Any other view type fails the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemColumnTabTitleBinding((FontTextView) rootView);
  }
}
