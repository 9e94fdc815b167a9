/*
 * Holds typed references to the views of the controller_short_video layout: a RelativeLayout root,
 * a bottom SeekBar and a start ImageView. Either inflate overload builds the view tree and passes
 * its root to bind, which looks up each required child by id and throws on the first one it cannot
 * find. bind can also be called directly on a view tree inflated elsewhere. controllerRootView and
 * getRoot() return the same object, because the root itself serves as that field.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * 功能描述：视频播放<br>
 */
public final class ControllerShortVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout controllerRootView;

  @NonNull
  public final SeekBar videoBottomProgress;

  @NonNull
  public final ImageView videoStart;

  private ControllerShortVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout controllerRootView, @NonNull SeekBar videoBottomProgress,
      @NonNull ImageView videoStart) {
    this.rootView = rootView;
    this.controllerRootView = controllerRootView;
    this.videoBottomProgress = videoBottomProgress;
    this.videoStart = videoStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // what bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.controller_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerShortVideoBinding bind(@NonNull View rootView) {
    // The root is used as controllerRootView without a lookup, so this cast throws
    // ClassCastException if the view passed in is not a RelativeLayout.
    RelativeLayout controllerRootView = (RelativeLayout) rootView;

    int id;
    // id is written before each lookup, so after a break out of this block it holds the id of the
    // view that was not found.
    missingId: {
      id = R.id.video_bottom_progress;
      SeekBar videoBottomProgress = rootView.findViewById(id);
      if (videoBottomProgress == null) {
        break missingId;
      }

      id = R.id.video_start;
      ImageView videoStart = rootView.findViewById(id);
      if (videoStart == null) {
        break missingId;
      }

      return new ControllerShortVideoBinding((RelativeLayout) rootView, controllerRootView,
          videoBottomProgress, videoStart);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
