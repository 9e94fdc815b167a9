/*
 * Binds the item_fly_card_reply_comment layout: a ConstraintLayout root holding a CircleImageView
 * avatar, an ImageView and six FontTextViews, exposed as final typed fields. Both inflate
 * overloads end in bind, which resolves each child by id in a fixed order. The first id that finds
 * nothing aborts with a NullPointerException carrying that id's resource name. A binding is
 * therefore built only when all eight views are present.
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

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFlyCardReplyCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvDelete;

  @NonNull
  public final FontTextView tvLikeCount;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvReply;

  @NonNull
  public final FontTextView tvTime;

  private ItemFlyCardReplyCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivLike, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvDelete, @NonNull FontTextView tvLikeCount,
      @NonNull FontTextView tvName, @NonNull FontTextView tvReply, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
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
  public static ItemFlyCardReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root's layout_ attributes are not
    // turned into LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlyCardReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root; with true it would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_fly_card_reply_comment, parent, false);
    // addView on a null parent throws, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlyCardReplyCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // id is reassigned before each lookup and never after a failure, so on break it still names
      // the view that was not found; e.g. if only tv_reply is missing, the first six checks pass
      // and id ends as R.id.tv_reply.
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

      // All eight lookups succeeded here; the cast needs the root to be a ConstraintLayout.
      return new ItemFlyCardReplyCommentBinding((ConstraintLayout) rootView, ivAvatar, ivLike,
          tvContent, tvDelete, tvLikeCount, tvName, tvReply, tvTime);
    }
    // Runs only after a break; getResourceName gives the package:type/entry name of the failed id
    // and itself throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
