/*
 * Binds the item_store_class layout, whose root is itself a FontTextView with no child views to
 * look up. bind simply wraps the given view, after a null check.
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

public final class ItemStoreClassBinding implements ViewBinding {
  /**
   * Holds the one view of this layout; there are no child fields.
   */
  @NonNull
  private final FontTextView rootView;

  private ItemStoreClassBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreClassBinding bind(@NonNull View rootView) {
    // Guards the annotated parameter at run time, so a null argument fails here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a FontTextView; any other view type throws
    // ClassCastException.
    return new ItemStoreClassBinding((FontTextView) rootView);
  }
}
