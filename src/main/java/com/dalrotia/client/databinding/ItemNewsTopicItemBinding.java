/*
 * Wraps item_news_topic_item, whose ConstraintLayout root holds a cover ImageView and a title
 * FontTextView under the same ids the replay item uses. inflate builds the tree and bind resolves
 * both children. If one cannot be found, bind throws with the missing id's name before any holder
 * exists.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemNewsTopicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFrontCover;

  @NonNull
  public final FontTextView tvTitle;

  private ItemNewsTopicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFrontCover, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivFrontCover = ivFrontCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the addView below runs at most once. With the
    // flag true, parent must not be null.
    View root = inflater.inflate(R.layout.item_news_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTopicItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // If the cover is found but tv_title is not, id is tv_title when the block is left, and that
    // is the name reported.
    missingId: {
      id = R.id.iv_front_cover;
      ImageView ivFrontCover = rootView.findViewById(id);
      if (ivFrontCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout.
      return new ItemNewsTopicItemBinding((ConstraintLayout) rootView, ivFrontCover, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
