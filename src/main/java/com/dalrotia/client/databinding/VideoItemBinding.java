/*
 * Binds the video_item layout, whose ConstraintLayout root holds a VideoPlayer found by the id
 * video_player. inflate creates the tree, and bind looks up the player, returning a holder or
 * throwing with the missing id's resource name.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoPlayer videoPlayer;

  private VideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the ConstraintLayout root. The parent only provides layout
    // params, and attaching happens below when requested, with a non-null parent.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      VideoPlayer videoPlayer = rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        id = R.id.video_player;
        break missingId;
      }
      // The cast throws ClassCastException unless the root is a ConstraintLayout, so bind must
      // receive the layout root rather than the player or a wrapper around it.
      return new VideoItemBinding((ConstraintLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
