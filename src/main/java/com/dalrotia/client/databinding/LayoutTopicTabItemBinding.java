/*
 * Binds layout_topic_tab_item, whose whole content is one FontTextView used as the root, so there
 * are no children to look up and getRoot is the only accessor.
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

public final class LayoutTopicTabItemBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private LayoutTopicTabItemBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_topic_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicTabItemBinding bind(@NonNull View rootView) {
    // With no child ids there is nothing to resolve; only a null rootView is rejected, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FontTextView fails this cast with ClassCastException.
    return new LayoutTopicTabItemBinding((FontTextView) rootView);
  }
}
