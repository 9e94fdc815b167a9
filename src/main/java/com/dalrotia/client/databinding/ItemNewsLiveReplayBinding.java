/*
 * Wraps the item_news_live_replay layout so callers reach its views through fields instead of
 * repeated findViewById calls. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds the cover ImageView and the title FontTextView by id and stores them with the
 * ConstraintLayout root, and the holder never changes after that.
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

public final class ItemNewsLiveReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFrontCover;

  @NonNull
  public final FontTextView tvTitle;

  private ItemNewsLiveReplayBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemNewsLiveReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, so the layout_ attributes on its top element
    // have no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets parent supply layout params but leaves attachment
    // to the flag below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_news_live_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsLiveReplayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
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

      return new ItemNewsLiveReplayBinding((ConstraintLayout) rootView, ivFrontCover, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
