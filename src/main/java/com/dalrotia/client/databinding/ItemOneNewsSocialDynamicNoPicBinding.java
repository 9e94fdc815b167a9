/*
 * Binds the children of one list-item layout to typed public fields, so callers reach each view
 * without repeated id lookups. Callers either inflate the layout through an inflate method, which
 * always ends in bind, or pass an already-inflated root straight to bind. bind looks up fifteen
 * required children by id in a fixed order and builds the instance only when every one is found.
 * The first absent view stops the search and raises an exception naming its id.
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
import com.dalrotia.client.widget.RegularFontTextView;
import com.dalrotia.client.widget.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOneNewsSocialDynamicNoPicBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and handed out through getRoot; bind casts the view it
   * receives to ConstraintLayout before storing it here.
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
  public final FontTextView socialLine;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final FontTextView tvDynamicContent;

  @NonNull
  public final TagTextView tvDynamicTitle;

  @NonNull
  public final RegularFontTextView tvExpand;

  @NonNull
  public final FontTextView tvLike;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvVoiceDuration;

  private ItemOneNewsSocialDynamicNoPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivPlayPause,
      @NonNull LinearLayout layoutBottomOp, @NonNull LinearLayout llAudioPanel,
      @NonNull LinearLayout llName, @NonNull FontTextView socialLine,
      @NonNull FontTextView tvComment, @NonNull FontTextView tvDynamicContent,
      @NonNull TagTextView tvDynamicTitle, @NonNull RegularFontTextView tvExpand,
      @NonNull FontTextView tvLike, @NonNull FontTextView tvName, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvVoiceDuration) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivPlayPause = ivPlayPause;
    this.layoutBottomOp = layoutBottomOp;
    this.llAudioPanel = llAudioPanel;
    this.llName = llName;
    this.socialLine = socialLine;
    this.tvComment = tvComment;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvExpand = tvExpand;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVoiceDuration = tvVoiceDuration;
  }

  /**
   * Returns the same root passed to bind on every call, typed as ConstraintLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static ItemOneNewsSocialDynamicNoPicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneNewsSocialDynamicNoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies layout parameters,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_one_news_social_dynamic_no_pic, parent, false);
    // Asking to attach while passing a null parent throws NullPointerException here, before any
    // view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required view throws only after its root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemOneNewsSocialDynamicNoPicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so when a lookup fails the break leaves id
      // holding exactly that view's id.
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

      id = R.id.tv_expand;
      RegularFontTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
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

      // The cast runs only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here instead.
      return new ItemOneNewsSocialDynamicNoPicBinding((ConstraintLayout) rootView, ivAvatar,
          ivClose, ivPlayPause, layoutBottomOp, llAudioPanel, llName, socialLine, tvComment,
          tvDynamicContent, tvDynamicTitle, tvExpand, tvLike, tvName, tvTime, tvVoiceDuration);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing avatar view yields a message ending in id/iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported; views later in the order are never looked up once
    // one is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
