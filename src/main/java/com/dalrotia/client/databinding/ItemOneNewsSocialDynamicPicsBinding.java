/*
 * Binds the item_one_news_social_dynamic_pics layout, whose root is a ConstraintLayout, to fifteen
 * typed child views, including a RecyclerView, a TagTextView and seven FontTextViews. Both inflate
 * overloads end in bind, and bind can also be called on an already inflated root. Every lookup
 * finishes before the private constructor runs, so a binding object exists only when all fifteen
 * views were found, and its final fields never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOneNewsSocialDynamicPicsBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns the same view that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout layoutBottomOp;

  @NonNull
  public final LinearLayout llAudioPanel;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RecyclerView rvListNinePic;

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

  private ItemOneNewsSocialDynamicPicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivPlayPause,
      @NonNull LinearLayout layoutBottomOp, @NonNull LinearLayout llAudioPanel,
      @NonNull LinearLayout llName, @NonNull RecyclerView rvListNinePic,
      @NonNull FontTextView socialLine, @NonNull FontTextView tvComment,
      @NonNull FontTextView tvDynamicContent, @NonNull TagTextView tvDynamicTitle,
      @NonNull FontTextView tvLike, @NonNull FontTextView tvName, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvVoiceDuration) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivPlayPause = ivPlayPause;
    this.layoutBottomOp = layoutBottomOp;
    this.llAudioPanel = llAudioPanel;
    this.llName = llName;
    this.rvListNinePic = rvListNinePic;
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
  public static ItemOneNewsSocialDynamicPicsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneNewsSocialDynamicPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, because with true the inflater would return the parent
    // instead of the layout root that bind needs. The parent is still passed so the root gets
    // layout params suited to it, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_one_news_social_dynamic_pics, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneNewsSocialDynamicPicsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step stores the id and then looks it up, leaving the block on the first null, so checks
    // run in field order and only the first missing view is reported. For example, with iv_avatar
    // present and iv_close absent, the second step breaks with id set to R.id.iv_close, and
    // nothing after it is looked up.
    missingId: {
      id = R.id.iv_avatar;
      // The result is cast to the variable's type. A view that has this id but a different class
      // throws ClassCastException rather than producing null.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      id = R.id.rv_list_nine_pic;
      RecyclerView rvListNinePic = rootView.findViewById(id);
      if (rvListNinePic == null) {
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

      // Requires the layout root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new ItemOneNewsSocialDynamicPicsBinding((ConstraintLayout) rootView, ivAvatar,
          ivClose, ivPlayPause, layoutBottomOp, llAudioPanel, llName, rvListNinePic, socialLine,
          tvComment, tvDynamicContent, tvDynamicTitle, tvLike, tvName, tvTime, tvVoiceDuration);
    }
    // Turns the numeric id into its full "package:type/entry" resource name, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
