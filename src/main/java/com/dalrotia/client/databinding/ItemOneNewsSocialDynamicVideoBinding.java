/*
 * Binds the item_one_news_social_dynamic_video layout, rooted at a ConstraintLayout, to twelve
 * typed child views, including a VideoPlayer and a VideoFrameLayout kept under the field name
 * llAudioPanel. This binding has no close, play/pause or voice-duration views. The inflate
 * overloads inflate the layout and pass its root to bind. bind checks each id in order and
 * constructs the binding only when all twelve are present.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.TagTextView;
import com.dalrotia.client.widget.VideoFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOneNewsSocialDynamicVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutBottomOp;

  /**
   * Although its id is ll_audio_panel, this view must be a VideoFrameLayout in this layout. A
   * plain LinearLayout under that id would make the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final VideoFrameLayout llAudioPanel;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final FontTextView socialLine;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final FontTextView tvDynamicContent;

  @NonNull
  public final TagTextView tvDynamicTitle;

  @NonNull
  public final FontTextView tvLike;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Private, so every instance comes from bind with all twelve views already resolved.
   */
  private ItemOneNewsSocialDynamicVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout layoutBottomOp,
      @NonNull VideoFrameLayout llAudioPanel, @NonNull LinearLayout llName,
      @NonNull FontTextView socialLine, @NonNull FontTextView tvComment,
      @NonNull FontTextView tvDynamicContent, @NonNull TagTextView tvDynamicTitle,
      @NonNull FontTextView tvLike, @NonNull FontTextView tvName, @NonNull FontTextView tvTime,
      @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutBottomOp = layoutBottomOp;
    this.llAudioPanel = llAudioPanel;
    this.llName = llName;
    this.socialLine = socialLine;
    this.tvComment = tvComment;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneNewsSocialDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root keeps only its own layout attributes, with no params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneNewsSocialDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the value returned is this layout's root, which bind
    // needs. Attaching, when requested, is done by the addView below.
    View root = inflater.inflate(R.layout.item_one_news_social_dynamic_video, parent, false);
    if (attachToParent) {
      // This call requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneNewsSocialDynamicVideoBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the code after the labelled block can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_bottom_op;
      LinearLayout layoutBottomOp = rootView.findViewById(id);
      if (layoutBottomOp == null) {
        break missingId;
      }

      id = R.id.ll_audio_panel;
      // The declared type decides the cast applied to the lookup result, so a wrong view class
      // under this id fails here rather than later.
      VideoFrameLayout llAudioPanel = rootView.findViewById(id);
      if (llAudioPanel == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.social_line;
      FontTextView socialLine = rootView.findViewById(id);
      if (socialLine == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      FontTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_content;
      FontTextView tvDynamicContent = rootView.findViewById(id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_title;
      TagTextView tvDynamicTitle = rootView.findViewById(id);
      if (tvDynamicTitle == null) {
        break missingId;
      }

      id = R.id.tv_like;
      FontTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // video_player is checked last. If it and an earlier view are both missing, only the earlier
      // one is reported.
      id = R.id.video_player;
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though all twelve children were found.
      return new ItemOneNewsSocialDynamicVideoBinding((ConstraintLayout) rootView, ivAvatar,
          layoutBottomOp, llAudioPanel, llName, socialLine, tvComment, tvDynamicContent,
          tvDynamicTitle, tvLike, tvName, tvTime, videoPlayer);
    }
    // getResourceName gives the full "package:type/entry" name of the failed id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
