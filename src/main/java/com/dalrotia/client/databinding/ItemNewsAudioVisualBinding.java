/*
 * Binds the item_news_audio_visual layout to typed fields for its reserve button, its image and
 * its two text views, so callers look each view up only once. Both inflate overloads build the
 * view tree and pass its root to bind. bind resolves every child before it calls the private
 * constructor, and it can also wrap a root that was inflated elsewhere.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemNewsAudioVisualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnReserve;

  @NonNull
  public final ImageView ivNewsAudioVisual;

  @NonNull
  public final FontTextView tvAudioVisualTitle;

  @NonNull
  public final FontTextView tvTimeDetails;

  private ItemNewsAudioVisualBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnReserve, @NonNull ImageView ivNewsAudioVisual,
      @NonNull FontTextView tvAudioVisualTitle, @NonNull FontTextView tvTimeDetails) {
    this.rootView = rootView;
    this.btnReserve = btnReserve;
    this.ivNewsAudioVisual = ivNewsAudioVisual;
    this.tvAudioVisualTitle = tvAudioVisualTitle;
    this.tvTimeDetails = tvTimeDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsAudioVisualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsAudioVisualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while the call still
    // returns the item root rather than the parent. Attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.item_news_audio_visual, parent, false);
    // Passing true with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsAudioVisualBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out to the exception below. Views are checked in this order, so if
    // both the image and the title are absent, only iv_news_audio_visual is reported.
    missingId: {
      id = R.id.btn_reserve;
      AppCompatButton btnReserve = (AppCompatButton) rootView.findViewById(id);
      if (btnReserve == null) {
        break missingId;
      }

      id = R.id.iv_news_audio_visual;
      ImageView ivNewsAudioVisual = (ImageView) rootView.findViewById(id);
      if (ivNewsAudioVisual == null) {
        break missingId;
      }

      id = R.id.tv_audio_visual_title;
      FontTextView tvAudioVisualTitle = (FontTextView) rootView.findViewById(id);
      if (tvAudioVisualTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_details;
      FontTextView tvTimeDetails = (FontTextView) rootView.findViewById(id);
      if (tvTimeDetails == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws even though every child
      // was found.
      return new ItemNewsAudioVisualBinding((ConstraintLayout) rootView, btnReserve,
          ivNewsAudioVisual, tvAudioVisualTitle, tvTimeDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
