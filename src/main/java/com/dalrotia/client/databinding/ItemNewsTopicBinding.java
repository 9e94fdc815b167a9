/*
 * Wraps item_news_topic, a ConstraintLayout holding the ivNewsTopic image and the tvNewsTopicTitle
 * text. inflate creates the tree and bind resolves both children, so a returned holder always has
 * both set.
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

public final class ItemNewsTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewsTopic;

  @NonNull
  public final FontTextView tvNewsTopicTitle;

  private ItemNewsTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNewsTopic,
      @NonNull FontTextView tvNewsTopicTitle) {
    this.rootView = rootView;
    this.ivNewsTopic = ivNewsTopic;
    this.tvNewsTopicTitle = tvNewsTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and the layout_ attributes on its top
    // element have no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control. A true flag with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_news_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTopicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.iv_news_topic;
      ImageView ivNewsTopic = rootView.findViewById(id);
      if (ivNewsTopic == null) {
        break missingId;
      }

      id = R.id.tv_news_topic_title;
      FontTextView tvNewsTopicTitle = rootView.findViewById(id);
      if (tvNewsTopicTitle == null) {
        break missingId;
      }

      return new ItemNewsTopicBinding((ConstraintLayout) rootView, ivNewsTopic, tvNewsTopicTitle);
    }
    // This line is reached only through a break, when id holds the first view not found. For
    // example, it holds tv_news_topic_title if the image was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
