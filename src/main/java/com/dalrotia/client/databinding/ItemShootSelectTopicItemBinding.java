/*
 * Binds item_shoot_select_topic_item, a layout made of a single FontTextView. bind looks nothing
 * up: the root itself is the title view.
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

public final class ItemShootSelectTopicItemBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView tvTitle;

  private ItemShootSelectTopicItemBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShootSelectTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShootSelectTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shoot_select_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShootSelectTopicItemBinding bind(@NonNull View rootView) {
    // An explicit null check gives a clear message, since the cast below would not reject null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle and the root are the same object, so styling either affects the one view; a root
    // that is not a FontTextView throws ClassCastException.
    FontTextView tvTitle = (FontTextView) rootView;

    return new ItemShootSelectTopicItemBinding((FontTextView) rootView, tvTitle);
  }
}
