/*
 * Wraps the item_recommend_hot_topic_normal layout, whose whole tree is a single MyCustomButton,
 * so there are no child fields and bind only checks and casts the root.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.MyCustomButton;

public final class ItemRecommendHotTopicNormalBinding implements ViewBinding {
  @NonNull
  private final MyCustomButton rootView;

  private ItemRecommendHotTopicNormalBinding(@NonNull MyCustomButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyCustomButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendHotTopicNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendHotTopicNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_recommend_hot_topic_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendHotTopicNormalBinding bind(@NonNull View rootView) {
    // An explicit null check, needed because there is no child lookup to fail first; the message
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRecommendHotTopicNormalBinding((MyCustomButton) rootView);
  }
}
