/*
 * Binds the item_news_live_audio layout to typed fields for a front cover image, a MyCustomButton
 * named tvPlay and a title text. Both inflate overloads produce the tree and call bind. bind
 * resolves the three children in order and throws, naming the first one that is absent.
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

public final class ItemNewsLiveAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFrontCover;

  @NonNull
  public final MyCustomButton tvPlay;

  @NonNull
  public final FontTextView tvTitle;

  private ItemNewsLiveAudioBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemNewsLiveAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsLiveAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the return value as this item's root. The parent only informs
    // layout params until addView below.
    View root = inflater.inflate(R.layout.item_news_live_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsLiveAudioBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_front_cover;
      ImageView ivFrontCover = (ImageView) rootView.findViewById(id);
      if (ivFrontCover == null) {
        break missingId;
      }

      id = R.id.tv_play;
      // tvPlay is cast to MyCustomButton, so the layout must declare that widget class under
      // tv_play or the cast throws.
      MyCustomButton tvPlay = (MyCustomButton) rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      // tv_title also appears in ItemNewsLiveFollowBinding, but each bind searches only its own
      // root.
      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemNewsLiveAudioBinding((ConstraintLayout) rootView, ivFrontCover, tvPlay,
          tvTitle);
    }
    // id holds the last id tried, which is the missing one; for example, iv_front_cover is named
    // if the cover image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
