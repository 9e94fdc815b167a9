/*
 * Wraps layout_recommend_hot_topic_widget, exposing its LinearLayout root and the one RecyclerView
 * inside it. inflate creates the tree, and bind finds rv_list by id, throwing with that id's
 * resource name when it is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class LayoutRecommendHotTopicWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private LayoutRecommendHotTopicWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendHotTopicWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendHotTopicWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates the view unattached; when attachToParent is true, addView attaches it, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_recommend_hot_topic_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendHotTopicWidgetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // rvList is a child found by id, not the root, so rootView and rvList are different objects.
      // The root cast throws ClassCastException unless the root is a LinearLayout.
      return new LayoutRecommendHotTopicWidgetBinding((LinearLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
