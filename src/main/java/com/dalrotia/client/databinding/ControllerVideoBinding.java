/*
 * Gives typed access to the controller_video layout: an audio SeekBar and start image, current and
 * total time texts, a back image and the time row. The inflate overloads only create the view tree
 * and delegate to bind. bind resolves six children in a fixed order and stops at the first missing
 * one, reporting its resource name in a NullPointerException. controllerRootView is the root cast,
 * not a looked-up child, so it is the same object getRoot returns.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * 功能描述：视频播放<br>
 */
public final class ControllerVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar audioProgress;

  @NonNull
  public final ImageView audioStart;

  @NonNull
  public final RelativeLayout controllerRootView;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView totalTime;

  private ControllerVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar audioProgress, @NonNull ImageView audioStart,
      @NonNull RelativeLayout controllerRootView, @NonNull TextView currentTime,
      @NonNull ImageView ivBack, @NonNull LinearLayout timeLayout, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.audioProgress = audioProgress;
    this.audioStart = audioStart;
    this.controllerRootView = controllerRootView;
    this.currentTime = currentTime;
    this.ivBack = ivBack;
    this.timeLayout = timeLayout;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root instead of parent, which keeps bind working on this
    // layout. When requested, the root is attached after inflation.
    View root = inflater.inflate(R.layout.controller_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerVideoBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so whichever check breaks out leaves id naming the failed
    // view. For example, if current_time and total_time are both absent, only current_time is
    // reported, because it is checked first.
    int id;
    missingId: {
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

      // This step sits between lookups but needs no null check. It fails with ClassCastException
      // instead if rootView is not a RelativeLayout.
      RelativeLayout controllerRootView = (RelativeLayout) rootView;

      id = R.id.current_time;
      TextView currentTime = rootView.findViewById(id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = rootView.findViewById(id);
      if (totalTime == null) {
        break missingId;
      }

      // The same root reference fills both the private rootView and the public controllerRootView.
      return new ControllerVideoBinding((RelativeLayout) rootView, audioProgress, audioStart,
          controllerRootView, currentTime, ivBack, timeLayout, totalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
