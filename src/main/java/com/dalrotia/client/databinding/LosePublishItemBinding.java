/*
 * Gives typed access to the indicator image and title text inside R.layout.lose_publish_item,
 * whose root is a RelativeLayout. inflate builds the tree and passes the root to bind, which finds
 * both children by id and throws naming the first one missing.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LosePublishItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final FontTextView tvTitle;

  private LosePublishItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView indicator,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LosePublishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LosePublishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root, not the parent; addView below
    // attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.lose_publish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LosePublishItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.indicator;
      ImageView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // Runs only once indicator was found, so a failure from here on reports R.id.tv_title rather
      // than R.id.indicator.
      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new LosePublishItemBinding((RelativeLayout) rootView, indicator, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
