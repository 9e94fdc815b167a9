/*
 * Binds the item_recommend_audio_single layout, rooted in a LinearLayout, to an ImageView, a
 * FontTextView and a MyCustomButton. Creation always goes through bind: the inflate overloads
 * inflate the layout and pass its root there. bind looks up iv_cover, tv_audio_title and
 * tv_play_audio in that order before building the instance.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class ItemRecommendAudioSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FontTextView tvAudioTitle;

  @NonNull
  public final MyCustomButton tvPlayAudio;

  private ItemRecommendAudioSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull FontTextView tvAudioTitle,
      @NonNull MyCustomButton tvPlayAudio) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAudioTitle = tvAudioTitle;
    this.tvPlayAudio = tvPlayAudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view held since construction; all the child fields live inside it.
    return rootView;
  }

  @NonNull
  public static ItemRecommendAudioSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendAudioSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it to build the root's layout params from XML, but
    // it never attaches the root at this step.
    View root = inflater.inflate(R.layout.item_recommend_audio_single, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the item itself; a null parent here
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendAudioSingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Three sequential lookups; any null breaks to the error path with id holding that lookup's
    // id.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      FontTextView tvAudioTitle = rootView.findViewById(id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tv_play_audio;
      MyCustomButton tvPlayAudio = rootView.findViewById(id);
      if (tvPlayAudio == null) {
        break missingId;
      }

      return new ItemRecommendAudioSingleBinding((LinearLayout) rootView, ivCover, tvAudioTitle,
          tvPlayAudio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
