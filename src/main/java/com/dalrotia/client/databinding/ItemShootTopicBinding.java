/*
 * Binds the item_shoot_topic layout: a ConstraintLayout holding a RecyclerView and an included
 * title section. inflate builds the tree and passes it to bind. bind finds the list, then wraps
 * the title view in its own LayoutShootTopicTitleBinding. The outer binding therefore exposes the
 * included layout's views through topicTitle rather than as direct fields.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemShootTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTopicItem;

  @NonNull
  public final LayoutShootTopicTitleBinding topicTitle;

  private ItemShootTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTopicItem, @NonNull LayoutShootTopicTitleBinding topicTitle) {
    this.rootView = rootView;
    this.rvTopicItem = rvTopicItem;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShootTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShootTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shoot_topic, parent, false);
    // Attachment is manual because the inflater is always called with false; true with a null
    // parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShootTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the ID being searched before each lookup, so a break leaves the first missing one
    // in id; rv_topic_item is checked before topic_title.
    missingId: {
      id = R.id.rv_topic_item;
      RecyclerView rvTopicItem = rootView.findViewById(id);
      if (rvTopicItem == null) {
        break missingId;
      }

      id = R.id.topic_title;
      // Held as a plain View because it is only the root of the included layout, which the nested
      // binding handles next.
      View topicTitle = rootView.findViewById(id);
      if (topicTitle == null) {
        break missingId;
      }
      // The found include root is handed to the nested binding's bind, which resolves the children
      // of the included layout.
      LayoutShootTopicTitleBinding binding_topicTitle = LayoutShootTopicTitleBinding.bind(topicTitle);

      // The cast requires the top view to be a ConstraintLayout.
      return new ItemShootTopicBinding((ConstraintLayout) rootView, rvTopicItem,
          binding_topicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
