/*
 * Binds the item_fly_card_video layout: a ConstraintLayout root holding a FrameLayout named fljps,
 * three FontTextViews and a VideoPlayer. The inflate overloads build the tree without letting the
 * inflater attach it, then pass its root to bind. bind searches each id in turn, and the first id
 * with no match ends the search with a NullPointerException naming it. A full match yields the
 * binding, whose getRoot is the cast root.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemFlyCardVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fljps;

  @NonNull
  public final FontTextView tvContentPreview;

  @NonNull
  public final FontTextView tvSlideHint;

  @NonNull
  public final FontTextView tvViewDetail;

  @NonNull
  public final VideoPlayer videoPlayer;

  private ItemFlyCardVideoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fljps,
      @NonNull FontTextView tvContentPreview, @NonNull FontTextView tvSlideHint,
      @NonNull FontTextView tvViewDetail, @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.fljps = fljps;
    this.tvContentPreview = tvContentPreview;
    this.tvSlideHint = tvSlideHint;
    this.tvViewDetail = tvViewDetail;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlyCardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container to turn the root's layout_ attributes into LayoutParams; the
    // caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlyCardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fly_card_video, parent, false);
    // Manual attach after inflating keeps root as the layout root for bind; a true flag with a
    // null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlyCardVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Checks run fljps, tv_content_preview, tv_slide_hint, tv_view_detail, video_player; id is
      // set before each, so a missing video_player is reported only after the four earlier views
      // were found.
      id = R.id.fljps;
      FrameLayout fljps = rootView.findViewById(id);
      if (fljps == null) {
        break missingId;
      }

      id = R.id.tv_content_preview;
      FontTextView tvContentPreview = rootView.findViewById(id);
      if (tvContentPreview == null) {
        break missingId;
      }

      id = R.id.tv_slide_hint;
      FontTextView tvSlideHint = rootView.findViewById(id);
      if (tvSlideHint == null) {
        break missingId;
      }

      id = R.id.tv_view_detail;
      FontTextView tvViewDetail = rootView.findViewById(id);
      if (tvViewDetail == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The VideoPlayer is found and typed like any other child; nothing here starts or configures
      // playback.
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ItemFlyCardVideoBinding((ConstraintLayout) rootView, fljps, tvContentPreview,
          tvSlideHint, tvViewDetail, videoPlayer);
    }
    // Builds the message from the resource name of the last id tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
