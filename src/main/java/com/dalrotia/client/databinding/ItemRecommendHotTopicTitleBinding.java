/*
 * Wraps the item_recommend_hot_topic_title layout, which is a single FontTextView with no
 * children, so the binding carries just that root.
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

public final class ItemRecommendHotTopicTitleBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private ItemRecommendHotTopicTitleBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    // Returned typed as FontTextView, so callers need no cast for the layout's one view.
    return rootView;
  }

  @NonNull
  public static ItemRecommendHotTopicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendHotTopicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_hot_topic_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendHotTopicTitleBinding bind(@NonNull View rootView) {
    // Guards against null before the cast, giving a NullPointerException naming rootView; a
    // non-null root of another type instead fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRecommendHotTopicTitleBinding((FontTextView) rootView);
  }
}
