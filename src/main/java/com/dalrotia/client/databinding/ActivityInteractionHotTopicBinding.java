/*
 * Gives typed access to the activity_interaction_hot_topic layout: a LinearLayout root with a
 * RefreshRecyclerView and a nested red title bar binding. The inflate overloads inflate the layout
 * and delegate to bind. bind resolves both ids and throws, naming the first id it could not find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.recyclerview.RefreshRecyclerView;

public final class ActivityInteractionHotTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerView rvHotTopic;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ActivityInteractionHotTopicBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecyclerView rvHotTopic, @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.rvHotTopic = rvHotTopic;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractionHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the manual addView below does the attaching, and it throws if
    // attachToParent is true while the parent is null.
    View root = inflater.inflate(R.layout.activity_interaction_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractionHotTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.rv_hot_topic;
      // A view with this id that is not a RefreshRecyclerView causes a ClassCastException on
      // assignment instead of breaking out.
      RefreshRecyclerView rvHotTopic = rootView.findViewById(id);
      if (rvHotTopic == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is resolved through its own binding, which throws if one of its
      // inner views is missing.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      // The cast requires the root view to be a LinearLayout.
      return new ActivityInteractionHotTopicBinding((LinearLayout) rootView, rvHotTopic,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
