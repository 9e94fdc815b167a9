/*
 * Binds the layout_news_like layout: a ConstraintLayout root containing a like icon, a
 * LinearLayout with id ll_like, and a label for the like count. inflate creates the tree and
 * passes the root to bind, which resolves the three children in declared order and returns them
 * together or throws naming the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutNewsLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final FontTextView tvLikesCount;

  /**
   * Only bind calls this, after every lookup has succeeded, so the non-null annotations on the
   * fields hold for every instance.
   */
  private LayoutNewsLikeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLike,
      @NonNull LinearLayout llLike, @NonNull FontTextView tvLikesCount) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.tvLikesCount = tvLikesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root even when a parent is given; the parent
    // then only provides LayoutParams until addView attaches it.
    View root = inflater.inflate(R.layout.layout_news_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsLikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      // If ll_like were missing, the block would already have been left, so this lookup runs only
      // after the first two succeed.
      id = R.id.tv_likes_count;
      FontTextView tvLikesCount = rootView.findViewById(id);
      if (tvLikesCount == null) {
        break missingId;
      }

      return new LayoutNewsLikeBinding((ConstraintLayout) rootView, ivLike, llLike, tvLikesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
