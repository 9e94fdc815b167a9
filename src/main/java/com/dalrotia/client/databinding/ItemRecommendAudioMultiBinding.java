/*
 * Holds references to the item_recommend_audio_multi layout's ConstraintLayout root, its
 * ImageView, a MyCustomButton and a FontTextView. The static inflate methods produce the tree and
 * delegate to bind. bind resolves the three children by id and only then calls the private
 * constructor, so instances always carry all three views.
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
import com.dalrotia.client.widget.MyCustomButton;

public final class ItemRecommendAudioMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFrontCover;

  /**
   * Typed as MyCustomButton; bind casts whatever view has id tv_play to this class.
   */
  @NonNull
  public final MyCustomButton tvPlay;

  @NonNull
  public final FontTextView tvTitle;

  private ItemRecommendAudioMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFrontCover, @NonNull MyCustomButton tvPlay,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivFrontCover = ivFrontCover;
    this.tvPlay = tvPlay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendAudioMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is detached and has no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendAudioMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_audio_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendAudioMultiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If iv_front_cover is found but tv_play is not, id is left at R.id.tv_play, and the thrown
    // message names tv_play, not tv_title.
    missingId: {
      id = R.id.iv_front_cover;
      ImageView ivFrontCover = rootView.findViewById(id);
      if (ivFrontCover == null) {
        break missingId;
      }

      id = R.id.tv_play;
      MyCustomButton tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecommendAudioMultiBinding((ConstraintLayout) rootView, ivFrontCover, tvPlay,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers of bind and inflate never
    // see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
