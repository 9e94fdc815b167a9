/*
 * Holds typed references to the views of the R.layout.item_theme_videos hierarchy: a
 * ConstraintLayout root, an ImageView ivCover and a FontTextView tvRanking. Both inflate overloads
 * inflate that layout and hand the root to bind. bind looks each child up by id and builds the
 * immutable holder, or throws naming the first id it could not find.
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

public final class ItemThemeVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FontTextView tvRanking;

  private ItemThemeVideosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull FontTextView tvRanking) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than parent, so bind receives
    // the layout's own top view. A non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_theme_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeVideosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      FontTextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than with the missing-view message.
      return new ItemThemeVideosBinding((ConstraintLayout) rootView, ivCover, tvRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
