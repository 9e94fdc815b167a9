/*
 * Binds the news_video_layout layout, exposing its FrameLayout root under a second field alongside
 * the VideoPlayer child. bind looks up only video_player and throws naming that id when it is
 * absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;

public final class NewsVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clVideoPlayer;

  @NonNull
  public final VideoPlayer videoPlayer;

  private NewsVideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clVideoPlayer, @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.clVideoPlayer = clVideoPlayer;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the FrameLayout root as the return value for bind.
    View root = inflater.inflate(R.layout.news_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is taken as clVideoPlayer without a lookup, so clVideoPlayer and getRoot()
      // are the same object. The cast fails if the root is not a FrameLayout.
      FrameLayout clVideoPlayer = (FrameLayout) rootView;
      id = R.id.video_player;
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new NewsVideoLayoutBinding((FrameLayout) rootView, clVideoPlayer, videoPlayer);
    }
    // The only break comes after the video_player assignment, so id is always R.id.video_player
    // when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
