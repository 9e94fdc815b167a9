/*
 * Binds the controller_audio layout, rooted in a LinearLayout, to two images, a SeekBar, a start
 * image, two time labels and the root again under a second name. The inflate overloads inflate the
 * layout, attach it if asked, and pass the root to bind. bind finds six children by id, takes
 * controllerRootView from the root in between, and either returns the binding or throws with the
 * first missing id's name.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ControllerAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioImg;

  @NonNull
  public final ImageView audioImgBg;

  @NonNull
  public final SeekBar audioProgress;

  @NonNull
  public final ImageView audioStart;

  /**
   * Holds the same object as rootView; bind sets it from the root cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout controllerRootView;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView totalTime;

  private ControllerAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView audioImg,
      @NonNull ImageView audioImgBg, @NonNull SeekBar audioProgress,
      @NonNull ImageView audioStart, @NonNull LinearLayout controllerRootView,
      @NonNull TextView currentTime, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.audioImg = audioImg;
    this.audioImgBg = audioImgBg;
    this.audioProgress = audioProgress;
    this.audioStart = audioStart;
    this.controllerRootView = controllerRootView;
    this.currentTime = currentTime;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root; attaching inside inflate would
    // return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.controller_audio, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The four lookups before controllerRootView and the two after it run in order, and the
      // first null ends the search.
      id = R.id.audio_img;
      ImageView audioImg = rootView.findViewById(id);
      if (audioImg == null) {
        break missingId;
      }

      id = R.id.audio_img_bg;
      ImageView audioImgBg = rootView.findViewById(id);
      if (audioImgBg == null) {
        break missingId;
      }

      id = R.id.audio_progress;
      SeekBar audioProgress = rootView.findViewById(id);
      if (audioProgress == null) {
        break missingId;
      }

      id = R.id.audio_start;
      ImageView audioStart = rootView.findViewById(id);
      if (audioStart == null) {
        break missingId;
      }

      // Placed between lookups but cannot break out, since it only casts the root; a root that is
      // not a LinearLayout throws ClassCastException here, before current_time is checked.
      LinearLayout controllerRootView = (LinearLayout) rootView;

      id = R.id.current_time;
      TextView currentTime = rootView.findViewById(id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = rootView.findViewById(id);
      if (totalTime == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as controllerRootView, so both fields refer to
      // one view.
      return new ControllerAudioBinding((LinearLayout) rootView, audioImg, audioImgBg,
          audioProgress, audioStart, controllerRootView, currentTime, totalTime);
    }
    // Because id is reassigned before each lookup, a root lacking total_time reports total_time,
    // not the root step in between.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
