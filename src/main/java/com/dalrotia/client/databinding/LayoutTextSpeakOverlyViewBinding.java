/*
 * Binds layout_text_speak_overly_view, whose LinearLayout root holds two ImageViews found by id.
 * bind resolves iv_close and then iv_play_pause, and reports the first one missing. The
 * llAudioPanel field is not looked up but is the root itself, so it and getRoot return the same
 * object.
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

public final class LayoutTextSpeakOverlyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout llAudioPanel;

  private LayoutTextSpeakOverlyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPlayPause,
      @NonNull LinearLayout llAudioPanel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPlayPause = ivPlayPause;
    this.llAudioPanel = llAudioPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextSpeakOverlyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextSpeakOverlyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_text_speak_overly_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextSpeakOverlyViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      // No id lookup here: the layout root serves as the panel, so this cast and the one passed as
      // the root act on the same LinearLayout.
      LinearLayout llAudioPanel = (LinearLayout) rootView;

      return new LayoutTextSpeakOverlyViewBinding((LinearLayout) rootView, ivClose, ivPlayPause,
          llAudioPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
