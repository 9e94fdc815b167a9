/*
 * Holds direct references to the views of the item_one_news_recommend_circle layout: a
 * ConstraintLayout root with an avatar ImageView and a name FontTextView. The child IDs match the
 * interaction-circle item, but the root type differs. inflate builds the tree, and bind verifies
 * both children before constructing the holder.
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

public final class ItemOneNewsRecommendCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final FontTextView tvName;

  private ItemOneNewsRecommendCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneNewsRecommendCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneNewsRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching. Attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_one_news_recommend_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneNewsRecommendCircleBinding bind(@NonNull View rootView) {
    int id;
    // iv_avatar is searched first and id records it. A missing avatar is reported even when
    // tv_name is also absent, because the second lookup never runs.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after both
      // children were found.
      return new ItemOneNewsRecommendCircleBinding((ConstraintLayout) rootView, ivAvatar, tvName);
    }
    // Converts the recorded ID to its package:id/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
