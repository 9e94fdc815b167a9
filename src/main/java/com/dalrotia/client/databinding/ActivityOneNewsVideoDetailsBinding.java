/*
 * Wraps one inflated activity_one_news_video_details view tree and exposes its 27 required child
 * views as final fields. Either inflate overload builds the tree and passes its root to bind. bind
 * looks up every child by id under that root, stops at the first one that is absent, and otherwise
 * passes all the views to the private constructor. Because of this path, an instance only exists
 * with every field non-null, and getRoot returns the same root that bind received.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.CommonCommentLayout;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;
import com.dalrotia.client.widget.RegularFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout file {@code R.layout.activity_one_news_video_details}.
 */
public final class ActivityOneNewsVideoDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to ConstraintLayout only after all
   * child lookups succeed, so a root of another class fails late, with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoContent;

  @NonNull
  public final CommonCommentLayout commentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout fullScreen;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final ImageView titleState;

  @NonNull
  public final FontTextView tvCollection;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvExpand;

  @NonNull
  public final MyCustomButton tvFollow;

  @NonNull
  public final FontTextView tvLike;

  @NonNull
  public final FontTextView tvOrigin;

  @NonNull
  public final RegularFontTextView tvPlaysCount;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Typed as the player library's VideoPlayer, so the view carrying video_player must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Declared as a plain View, so any widget class carrying video_player_h is accepted; only its
   * presence is checked.
   */
  @NonNull
  public final View videoPlayerH;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check before it arrives here.
   */
  private ActivityOneNewsVideoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoContent, @NonNull CommonCommentLayout commentLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull EditText etComment,
      @NonNull LinearLayout fullScreen, @NonNull ImageView ivBack, @NonNull ImageView ivCollection,
      @NonNull ImageView ivComment, @NonNull ImageView ivExpand, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare, @NonNull LinearLayout llBottomContent,
      @NonNull LinearLayout llExpand, @NonNull ImageView titleState,
      @NonNull FontTextView tvCollection, @NonNull FontTextView tvComment,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvDate, @NonNull FontTextView tvExpand,
      @NonNull MyCustomButton tvFollow, @NonNull FontTextView tvLike,
      @NonNull FontTextView tvOrigin, @NonNull RegularFontTextView tvPlaysCount,
      @NonNull FontTextView tvTitle, @NonNull VideoPlayer videoPlayer,
      @NonNull View videoPlayerH) {
    // Plain assignments in parameter order; the fields refer to the live views in the hierarchy,
    // not to copies.
    this.rootView = rootView;
    this.clVideoContent = clVideoContent;
    this.commentLayout = commentLayout;
    this.constraintLayout3 = constraintLayout3;
    this.etComment = etComment;
    this.fullScreen = fullScreen;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivComment = ivComment;
    this.ivExpand = ivExpand;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llBottomContent = llBottomContent;
    this.llExpand = llExpand;
    this.titleState = titleState;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvExpand = tvExpand;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvOrigin = tvOrigin;
    this.tvPlaysCount = tvPlaysCount;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.videoPlayerH = videoPlayerH;
  }

  /**
   * Narrows ViewBinding's return type to ConstraintLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then cannot resolve the root element's layout_
   * attributes against a container.
   */
  @NonNull
  public static ActivityOneNewsVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, because a true flag leads
   * straight to parent.addView.
   */
  @NonNull
  public static ActivityOneNewsVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
    // parent, while parent still supplies layout params. Attachment is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_one_news_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view still throws even though the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. rootView must therefore be this layout's
   * top element, or the final ConstraintLayout cast fails.
   */
  @NonNull
  public static ActivityOneNewsVideoDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    // Lookups run in a fixed order and stop at the first null. When several views are missing,
    // only the earliest one in this sequence is named.
    missingId: {
      id = R.id.cl_video_content;
      // The declared variable type drives findViewById's generic result. A view with this id but
      // an incompatible class raises ClassCastException here instead of taking the null break.
      ConstraintLayout clVideoContent = rootView.findViewById(id);
      if (clVideoContent == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      CommonCommentLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.full_screen;
      LinearLayout fullScreen = rootView.findViewById(id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom_content;
      LinearLayout llBottomContent = rootView.findViewById(id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.title_state;
      ImageView titleState = rootView.findViewById(id);
      if (titleState == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      FontTextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      FontTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      FontTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      MyCustomButton tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_like;
      FontTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      FontTextView tvOrigin = rootView.findViewById(id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_plays_count;
      // This is the only lookup typed RegularFontTextView; the other text fields use FontTextView.
      // Changing a widget class in the XML means changing the matching field and parameter type as
      // well.
      RegularFontTextView tvPlaysCount = rootView.findViewById(id);
      if (tvPlaysCount == null) {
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
      // This is the last check. Passing it means all 27 lookups found a view.
      View videoPlayerH = rootView.findViewById(id);
      if (videoPlayerH == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Many neighbours share FontTextView or
      // ImageView, so a swap would still compile but would bind the wrong views.
      return new ActivityOneNewsVideoDetailsBinding((ConstraintLayout) rootView, clVideoContent,
          commentLayout, constraintLayout3, etComment, fullScreen, ivBack, ivCollection, ivComment,
          ivExpand, ivHead, ivLike, ivShare, llBottomContent, llExpand, titleState, tvCollection,
          tvComment, tvContent, tvDate, tvExpand, tvFollow, tvLike, tvOrigin, tvPlaysCount, tvTitle,
          videoPlayer, videoPlayerH);
    }
    // Reached only through a break, with id still holding the failed lookup. Example: if iv_back
    // is absent, the first five lookups pass, id becomes R.id.iv_back, the null check breaks, and
    // the name resolved here ends in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a partially bound object never escapes. The message is
    // the fixed prefix joined to the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
