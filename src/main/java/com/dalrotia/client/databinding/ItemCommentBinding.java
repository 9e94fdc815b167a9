/*
 * Wraps an inflated item_comment row, a ConstraintLayout whose eleven children are exposed as
 * public final fields. Most are FontTextViews, plus an avatar, a like ImageView, a plain View and
 * a LinearLayout. bind looks the IDs up in a fixed order and stops at the first one absent, so the
 * private constructor runs only when all eleven exist. Both inflate overloads funnel into bind,
 * and getRoot returns the ConstraintLayout for the caller to place.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  /**
   * Typed as plain View, so any widget under the line ID passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llHasReply;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvDelete;

  @NonNull
  public final FontTextView tvExpandReply;

  @NonNull
  public final FontTextView tvLikeCount;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvReply;

  @NonNull
  public final FontTextView tvTime;

  /**
   * Parameters follow the same order as the lookups in bind, and each is stored unchanged in the
   * matching field.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivLike, @NonNull View line,
      @NonNull LinearLayout llHasReply, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvDelete, @NonNull FontTextView tvExpandReply,
      @NonNull FontTextView tvLikeCount, @NonNull FontTextView tvName,
      @NonNull FontTextView tvReply, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.line = line;
    this.llHasReply = llHasReply;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvExpandReply = tvExpandReply;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; with attachToParent true the view is added next,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: avatar, like icon, line, reply container, then the seven texts. If
    // iv_like is missing, id holds R.id.iv_like when the block is left, and the remaining nine are
    // never searched.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.line;
      // Assigning to View accepts any class, whereas the typed lookups throw ClassCastException
      // when the found view has a different class.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_has_reply;
      LinearLayout llHasReply = rootView.findViewById(id);
      if (llHasReply == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      FontTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_expand_reply;
      FontTextView tvExpandReply = rootView.findViewById(id);
      if (tvExpandReply == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      FontTextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      FontTextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if item_comment's root is not a ConstraintLayout.
      return new ItemCommentBinding((ConstraintLayout) rootView, ivAvatar, ivLike, line, llHasReply,
          tvContent, tvDelete, tvExpandReply, tvLikeCount, tvName, tvReply, tvTime);
    }
    // Reached only by a break: getResourceName converts the int ID into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
