/*
 * Binds the tab title layout, whose root element is itself a FontCheckTextView, so there are no
 * child lookups. inflate creates the view and passes it to bind, which checks for null and casts.
 * getRoot returns that same text view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontCheckTextView;

public final class ItemTabTitleBinding implements ViewBinding {
  @NonNull
  private final FontCheckTextView rootView;

  private ItemTabTitleBinding(@NonNull FontCheckTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontCheckTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabTitleBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, this null check takes the place of the missing-ID error used
    // in the other bindings. A root of any other type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTabTitleBinding((FontCheckTextView) rootView);
  }
}
