/*
 * Binds the views of the activity_one_news_live_details layout, whose root is a ConstraintLayout,
 * to final typed fields. inflate builds the view tree and passes its root to bind. bind resolves
 * eighteen ids one after another and stops at the first one that is absent. On success the private
 * constructor stores every reference along with the root. After that, getRoot hands the root back
 * for use as a content view or child.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class ActivityOneNewsLiveDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type matches the ConstraintLayout cast that bind performs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioPlay;

  @NonNull
  public final ConstraintLayout clLivePreview;

  /**
   * Declared as LinearLayout, so the view carrying this id must be a LinearLayout or a subclass of
   * it, whatever its id says.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FontTextView labelTime;

  /**
   * Typed as plain View, so any kind of view with the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView liveAd;

  @NonNull
  public final FontTextView liveTimer;

  @NonNull
  public final FrameLayout llSubject;

  @NonNull
  public final MyCustomButton previewBtn;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final VideoPlayer videoPlayer;

  @NonNull
  public final ImageView videoPlayerH;

  @NonNull
  public final FrameLayout videoPlayerLayout;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private ActivityOneNewsLiveDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioPlay, @NonNull ConstraintLayout clLivePreview,
      @NonNull LinearLayout constraintLayout3, @NonNull ConstraintLayout ctlHeader,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull FontTextView labelTime, @NonNull View line, @NonNull ImageView liveAd,
      @NonNull FontTextView liveTimer, @NonNull FrameLayout llSubject,
      @NonNull MyCustomButton previewBtn, @NonNull FontTextView title,
      @NonNull FontTextView tvTitle, @NonNull VideoPlayer videoPlayer,
      @NonNull ImageView videoPlayerH, @NonNull FrameLayout videoPlayerLayout) {
    this.rootView = rootView;
    this.audioPlay = audioPlay;
    this.clLivePreview = clLivePreview;
    this.constraintLayout3 = constraintLayout3;
    this.ctlHeader = ctlHeader;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.labelTime = labelTime;
    this.line = line;
    this.liveAd = liveAd;
    this.liveTimer = liveTimer;
    this.llSubject = llSubject;
    this.previewBtn = previewBtn;
    this.title = title;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.videoPlayerH = videoPlayerH;
    this.videoPlayerLayout = videoPlayerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivityOneNewsLiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsLiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root that bind
    // expects. The attachToParent flag is applied separately with addView.
    View root = inflater.inflate(R.layout.activity_one_news_live_details, parent, false);
    // parent is dereferenced only on this branch, so a null parent is fine as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the final return casts it. The lookups run in the
   * same order as the fields are declared.
   */
  @NonNull
  public static ActivityOneNewsLiveDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the error path, skipping the remaining lookups.
    // Only one missing view is reported per call.
    missingId: {
      id = R.id.audio_play;
      // A view found under this id but of a type not assignable to ImageView throws
      // ClassCastException here rather than taking the missing-id path.
      ImageView audioPlay = rootView.findViewById(id);
      if (audioPlay == null) {
        break missingId;
      }

      id = R.id.cl_live_preview;
      ConstraintLayout clLivePreview = rootView.findViewById(id);
      if (clLivePreview == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.ctl_header;
      ConstraintLayout ctlHeader = rootView.findViewById(id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.label_time;
      FontTextView labelTime = rootView.findViewById(id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.live_ad;
      ImageView liveAd = rootView.findViewById(id);
      if (liveAd == null) {
        break missingId;
      }

      id = R.id.live_timer;
      FontTextView liveTimer = rootView.findViewById(id);
      if (liveTimer == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      FrameLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.preview_btn;
      MyCustomButton previewBtn = rootView.findViewById(id);
      if (previewBtn == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_player_h;
      ImageView videoPlayerH = rootView.findViewById(id);
      if (videoPlayerH == null) {
        break missingId;
      }

      id = R.id.video_player_layout;
      FrameLayout videoPlayerLayout = rootView.findViewById(id);
      if (videoPlayerLayout == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned views.
      return new ActivityOneNewsLiveDetailsBinding((ConstraintLayout) rootView, audioPlay,
          clLivePreview, constraintLayout3, ctlHeader, frameLayout, ivBack, ivShare, labelTime, line,
          liveAd, liveTimer, llSubject, previewBtn, title, tvTitle, videoPlayer, videoPlayerH,
          videoPlayerLayout);
    }
    // id holds whichever lookup failed last. For example, if video_player is missing, the message
    // names package:id/video_player, and video_player_h and video_player_layout are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
