/*
 * Binds the item_interaction_hot_topic layout: a LinearLayout root holding a title, a content
 * line, a participation count and a nested LinearLayout with the ID enter. inflate creates the
 * tree and passes its root to bind. bind finds the four children by ID in order and only then
 * builds the binding. A child that cannot be found stops the search and is reported by resource
 * name in a NullPointerException.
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
import com.dalrotia.client.widget.FontTextView;

public final class ItemInteractionHotTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout found by the enter ID, distinct from the root. It is looked up first,
   * so a layout lacking it fails before any text view is checked.
   */
  @NonNull
  public final LinearLayout enter;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvParticipateQuantity;

  @NonNull
  public final FontTextView tvTitle;

  private ItemInteractionHotTopicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout enter, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvParticipateQuantity, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.enter = enter;
    this.tvContent = tvContent;
    this.tvParticipateQuantity = tvParticipateQuantity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractionHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractionHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by inflate itself, so root stays the layout's
    // own top view, which bind requires.
    View root = inflater.inflate(R.layout.item_interaction_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractionHotTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.enter;
      LinearLayout enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_participate_quantity;
      FontTextView tvParticipateQuantity = rootView.findViewById(id);
      if (tvParticipateQuantity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInteractionHotTopicBinding((LinearLayout) rootView, enter, tvContent,
          tvParticipateQuantity, tvTitle);
    }
    // id still holds the ID of the lookup that returned null, for example tv_title when the first
    // three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
