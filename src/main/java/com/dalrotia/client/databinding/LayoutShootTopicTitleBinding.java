/*
 * Binds the layout_shoot_topic_title layout, a ConstraintLayout holding two text views, tv_more
 * and tv_title, and exposes them as final fields. inflate creates the tree and delegates to bind.
 * bind looks up both views and either returns a complete binding or throws, naming the first id
 * that was not found.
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

public final class LayoutShootTopicTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvTitle;

  private LayoutShootTopicTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvMore, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShootTopicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShootTopicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new view is never attached by the inflater, so bind receives the inflated root rather
    // than the parent. The parent only supplies layout params unless attachToParent asks for
    // addView, which needs it non-null.
    View root = inflater.inflate(R.layout.layout_shoot_topic_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShootTopicTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // tv_more is checked before tv_title. If both are absent, only tv_more is named in the
    // exception.
    missingId: {
      id = R.id.tv_more;
      FontTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; another root type throws ClassCastException here.
      return new LayoutShootTopicTitleBinding((ConstraintLayout) rootView, tvMore, tvTitle);
    }
    // Builds the message from the resource name of whichever id was assigned last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
