/*
 * Wraps the item_xxqg_topic layout, whose ConstraintLayout root holds a single required text view,
 * tv_news_title. The inflate overloads read the layout and call bind. bind either returns an
 * instance with that view set or throws naming the missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemXxqgTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvNewsTitle;

  /**
   * Only bind calls this constructor, after checking tvNewsTitle for null.
   */
  private ItemXxqgTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvNewsTitle) {
    this.rootView = rootView;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXxqgTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXxqgTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent needs a non-null parent for
    // the add below.
    View root = inflater.inflate(R.layout.item_xxqg_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXxqgTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException even though the child was
      // found.
      return new ItemXxqgTopicBinding((ConstraintLayout) rootView, tvNewsTitle);
    }
    // With a single lookup, the id reported can only be tv_news_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
