/*
 * Holds the views of the item_search_video layout: three text fields, a MyCustomButton tag and a
 * VideoPlayer from the com.android.iplayer library, all inside a ConstraintLayout. inflate creates
 * the hierarchy, and bind looks up the five ids in a fixed order, throwing at the first that is
 * absent. The player is only located, not configured, so any playback setup falls to whoever holds
 * the binding.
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
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class ItemSearchVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvAuthorName;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final MyCustomButton tvVideoTag;

  /**
   * Typed as VideoPlayer, so the video_player view must be that class or a subclass. Otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final VideoPlayer videoPlayer;

  private ItemSearchVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvAuthorName, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvTitle, @NonNull MyCustomButton tvVideoTag,
      @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.tvAuthorName = tvAuthorName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVideoTag = tvVideoTag;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. With true it would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_search_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run from tv_author_name to video_player, so the player is looked up only after the
    // four text views are found.
    missingId: {
      id = R.id.tv_author_name;
      FontTextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_tag;
      MyCustomButton tvVideoTag = rootView.findViewById(id);
      if (tvVideoTag == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // All five views are non-null at this point, matching the NonNull annotations on the fields.
      return new ItemSearchVideoBinding((ConstraintLayout) rootView, tvAuthorName, tvTime, tvTitle,
          tvVideoTag, videoPlayer);
    }
    // Reached when a layout lacks one of the five ids. For example, having no video_player view
    // yields a message naming id/video_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
