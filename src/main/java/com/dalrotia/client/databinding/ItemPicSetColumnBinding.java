/*
 * Wraps item_pic_set_column, a layout made of a single CheckedTextView, so the binding has no
 * child fields and getRoot returns that view itself.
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

public final class ItemPicSetColumnBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private ItemPicSetColumnBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicSetColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicSetColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because, with true, the inflater would return the parent rather
    // than the new view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pic_set_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicSetColumnBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null view is rejected here with its argument name
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPicSetColumnBinding((CheckedTextView) rootView);
  }
}
