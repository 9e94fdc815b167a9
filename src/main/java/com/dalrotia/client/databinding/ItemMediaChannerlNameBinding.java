/*
 * Binds a layout whose root is itself a CheckedTextView with no children, so bind only checks for
 * null and casts. Callers reach the checkable text through getRoot, which returns the view already
 * typed as CheckedTextView.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemMediaChannerlNameBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private ItemMediaChannerlNameBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaChannerlNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaChannerlNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true; it is passed here only for layout
    // params.
    View root = inflater.inflate(R.layout.item_media_channerl_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaChannerlNameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with a ClassCastException.
    return new ItemMediaChannerlNameBinding((CheckedTextView) rootView);
  }
}
