/*
 * Gives typed access to the views of a video feed item: avatar, author name, time, title, a
 * VideoPlayer, and like, comment and share groups with their texts. A caller inflates the item
 * layout or hands an existing view to bind. bind looks up all eleven child views by ID under the
 * root and builds the binding only if every one is present; otherwise it throws, naming the first
 * absent ID. The fields are final and set once in the private constructor, so a binding always
 * refers to the views it was built with.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMainTabVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final FontTextView tvAuthorName;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final FontTextView tvLike;

  @NonNull
  public final FontTextView tvShare;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvVideoTitle;

  @NonNull
  public final VideoPlayer videoPlayer;

  private ItemMainTabVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llShare,
      @NonNull FontTextView tvAuthorName, @NonNull FontTextView tvComment,
      @NonNull FontTextView tvLike, @NonNull FontTextView tvShare, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvVideoTitle, @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llShare = llShare;
    this.tvAuthorName = tvAuthorName;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvVideoTitle = tvVideoTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no parent-derived layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to work out layout params. Because false is passed and addView
    // is called separately, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_tab_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose ID is then reported.
    int id;
    // Example: if the avatar and the three LinearLayouts are found but tv_author_name is not, id
    // still holds R.id.tv_author_name when the break runs. The exception names that ID, and the
    // four views already found are dropped.
    missingId: {
      id = R.id.iv_avatar;
      // The assignment narrows the result to CircleImageView, so a view with this ID of another
      // type fails with a ClassCastException rather than taking the missing-view path.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      FontTextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      FontTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      FontTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_share;
      FontTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      FontTextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast assumes the layout's top
      // view is a ConstraintLayout.
      return new ItemMainTabVideoBinding((ConstraintLayout) rootView, ivAvatar, llComment, llLike,
          llShare, tvAuthorName, tvComment, tvLike, tvShare, tvTime, tvVideoTitle, videoPlayer);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
