/*
 * Binds the item_image_video_banner layout, whose LinearLayout root holds an ImageView and a
 * VideoPlayer. inflate creates the tree and passes its root to bind, which looks up the image
 * first and the player second. Whichever is missing first is the one named in the
 * NullPointerException, and the binding is built only when both exist.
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

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;

public final class ItemImageVideoBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  /**
   * No playback source or controller is configured here; callers must set them on this player.
   */
  @NonNull
  public final VideoPlayer videoPlayer;

  private ItemImageVideoBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects; attaching
    // happens afterwards only when requested.
    View root = inflater.inflate(R.layout.item_image_video_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageVideoBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // If iv_banner is present but video_player is not, id holds the video_player ID when the
      // break runs, so that is the name reported.
      id = R.id.video_player;
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ItemImageVideoBannerBinding((LinearLayout) rootView, ivBanner, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
