/*
 * Gives typed access to the views of layout_one_news_video, whose root is a ConstraintLayout.
 * These are a VideoFrameLayout fljps, a VideoPlayer, the ImageView ivFollow, the CircleImageView
 * ivLogo and four FontTextViews. Callers inflate the layout or bind an existing tree. In both
 * cases bind finds the eight children by id in order and either builds the binding or throws a
 * NullPointerException naming the first one missing.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.VideoFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutOneNewsVideoBinding implements ViewBinding {
  /**
   * getRoot returns it typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoFrameLayout fljps;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final FontTextView tvAuthorName;

  @NonNull
  public final FontTextView tvNewsAuth;

  @NonNull
  public final FontTextView tvNewsTitle;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final VideoPlayer videoPlayer;

  private LayoutOneNewsVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoFrameLayout fljps, @NonNull ImageView ivFollow, @NonNull CircleImageView ivLogo,
      @NonNull FontTextView tvAuthorName, @NonNull FontTextView tvNewsAuth,
      @NonNull FontTextView tvNewsTitle, @NonNull FontTextView tvTime,
      @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.fljps = fljps;
    this.ivFollow = ivFollow;
    this.ivLogo = ivLogo;
    this.tvAuthorName = tvAuthorName;
    this.tvNewsAuth = tvNewsAuth;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTime = tvTime;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater create layout params for the root, while attaching stays
    // manual so the returned view is the root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_one_news_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneNewsVideoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // The player lookup comes last, so a layout lacking both tv_time and video_player reports
    // tv_time.
    missingId: {
      id = R.id.fljps;
      VideoFrameLayout fljps = rootView.findViewById(id);
      if (fljps == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      FontTextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_news_auth;
      FontTextView tvNewsAuth = rootView.findViewById(id);
      if (tvNewsAuth == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The view under R.id.video_player must be a VideoPlayer or a subclass, otherwise this
      // assignment throws ClassCastException.
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, and the root cast fails if the layout root
      // is not a ConstraintLayout.
      return new LayoutOneNewsVideoBinding((ConstraintLayout) rootView, fljps, ivFollow, ivLogo,
          tvAuthorName, tvNewsAuth, tvNewsTitle, tvTime, videoPlayer);
    }
    // getResourceName expands the held id to package:id/name, so in the example above the message
    // ends with id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
