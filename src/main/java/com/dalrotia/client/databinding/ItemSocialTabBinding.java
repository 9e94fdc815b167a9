/*
 * Binds the item_social_tab layout, whose root is a LinearLayout, and keeps final references to a
 * RecyclerView and three FontTextViews inside it. inflate creates the view tree and defers to
 * bind, which checks the four required ids in order. If one is missing it throws, naming that id.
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
import com.dalrotia.client.widget.FontTextView;

public final class ItemSocialTabBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; a root of another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvTopic;

  @NonNull
  public final FontTextView tvTopicName;

  private ItemSocialTabBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTopics,
      @NonNull FontTextView tvMore, @NonNull FontTextView tvTopic,
      @NonNull FontTextView tvTopicName) {
    this.rootView = rootView;
    this.rvTopics = rvTopics;
    this.tvMore = tvMore;
    this.tvTopic = tvTopic;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached while still using parent for layout params; attachment, if asked for,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_social_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child anywhere under rootView; the generic result is cast on assignment, so a
   * view of the wrong type under a listed id throws ClassCastException.
   */
  @NonNull
  public static ItemSocialTabBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.rv_topics;
      RecyclerView rvTopics = rootView.findViewById(id);
      if (rvTopics == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      FontTextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      FontTextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      // Reached only after all four lookups have succeeded.
      return new ItemSocialTabBinding((LinearLayout) rootView, rvTopics, tvMore, tvTopic,
          tvTopicName);
    }
    // At this point id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
