/*
 * Wraps the item_main_quick_news layout, whose root is a single FontTextView with no children
 * looked up. Both inflate methods feed the root to bind, which only checks it for null and casts
 * it.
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

public final class ItemMainQuickNewsBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private ItemMainQuickNewsBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainQuickNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainQuickNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is added to it only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_quick_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainQuickNewsBinding bind(@NonNull View rootView) {
    // A null root fails here, naming the parameter, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than FontTextView throws ClassCastException.
    return new ItemMainQuickNewsBinding((FontTextView) rootView);
  }
}
