/*
 * Binds the item_one_news_social_dynamic_two_pics layout, rooted at a ConstraintLayout, to
 * seventeen typed child views. These include two RoundCornerImageViews and the LinearLayout
 * ll_two_pics alongside avatar, audio-panel and text views. Callers go through inflate, which
 * delegates to bind, or call bind on a root they already hold. bind looks up each id in turn and
 * builds the binding only when all seventeen exist; otherwise it throws naming the first absent
 * one.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.RoundCornerImageView;
import com.dalrotia.client.widget.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable holders. Each field is assigned once in the constructor, and no other
 * method in the class writes to them.
 */
public final class ItemOneNewsSocialDynamicTwoPicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivPic1 and ivPic2 must both be RoundCornerImageView instances in the layout, or the lookups
   * for iv_pic_1 and iv_pic_2 in bind fail with a cast error.
   */
  @NonNull
  public final RoundCornerImageView ivPic1;

  @NonNull
  public final RoundCornerImageView ivPic2;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout layoutBottomOp;

  @NonNull
  public final LinearLayout llAudioPanel;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTwoPics;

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
  public final FontTextView tvVoiceDuration;

  /**
   * The constructor takes eighteen views, the root plus one per field, in the same order that bind
   * passes them, and it is private so no partially found set can be wrapped.
   */
  private ItemOneNewsSocialDynamicTwoPicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull RoundCornerImageView ivPic1, @NonNull RoundCornerImageView ivPic2,
      @NonNull ImageView ivPlayPause, @NonNull LinearLayout layoutBottomOp,
      @NonNull LinearLayout llAudioPanel, @NonNull LinearLayout llName,
      @NonNull LinearLayout llTwoPics, @NonNull FontTextView socialLine,
      @NonNull FontTextView tvComment, @NonNull FontTextView tvDynamicContent,
      @NonNull TagTextView tvDynamicTitle, @NonNull FontTextView tvLike,
      @NonNull FontTextView tvName, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvVoiceDuration) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPlayPause = ivPlayPause;
    this.layoutBottomOp = layoutBottomOp;
    this.llAudioPanel = llAudioPanel;
    this.llName = llName;
    this.llTwoPics = llTwoPics;
    this.socialLine = socialLine;
    this.tvComment = tvComment;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVoiceDuration = tvVoiceDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneNewsSocialDynamicTwoPicsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form is the same as passing a null parent and false, so the returned root
    // has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneNewsSocialDynamicTwoPicsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which guarantees the returned view is this
    // layout's root rather than the parent. Attaching is left to the explicit addView that
    // follows.
    View root = inflater.inflate(R.layout.item_one_news_social_dynamic_two_pics, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneNewsSocialDynamicTwoPicsBinding bind(@NonNull View rootView) {
    // Because id survives the labelled block, the error path after it can always report exactly
    // which lookup broke out.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The picture views are checked third and fourth. If iv_pic_2 alone is missing, the first
      // three lookups succeed, the fourth breaks with id set to R.id.iv_pic_2, and the remaining
      // thirteen are never searched.
      id = R.id.iv_pic_1;
      RoundCornerImageView ivPic1 = rootView.findViewById(id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_2;
      RoundCornerImageView ivPic2 = rootView.findViewById(id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.layout_bottom_op;
      LinearLayout layoutBottomOp = rootView.findViewById(id);
      if (layoutBottomOp == null) {
        break missingId;
      }

      id = R.id.ll_audio_panel;
      LinearLayout llAudioPanel = rootView.findViewById(id);
      if (llAudioPanel == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_two_pics;
      LinearLayout llTwoPics = rootView.findViewById(id);
      if (llTwoPics == null) {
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

      id = R.id.tv_voice_duration;
      FontTextView tvVoiceDuration = rootView.findViewById(id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      // Casting rootView here means bind only accepts a root that is a ConstraintLayout,
      // independent of whether its children were found.
      return new ItemOneNewsSocialDynamicTwoPicsBinding((ConstraintLayout) rootView, ivAvatar,
          ivClose, ivPic1, ivPic2, ivPlayPause, layoutBottomOp, llAudioPanel, llName, llTwoPics,
          socialLine, tvComment, tvDynamicContent, tvDynamicTitle, tvLike, tvName, tvTime,
          tvVoiceDuration);
    }
    // Resolves the failed id to its "package:type/entry" name, for example an id/iv_pic_2 entry,
    // for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as an exception, never as a null field on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
