/*
 * Wraps one inflated one_news_item_shoot_details_style2 layout and exposes 26 of its child views
 * as final public fields, so callers reach them without doing their own lookups. Instances are
 * made only by bind, which both inflate overloads call after inflating the layout. bind looks up
 * every child by id in a fixed order and stops at the first one that is absent. The private
 * constructor only stores references, so the fields never change after bind returns; the views
 * stay in the inflated hierarchy and the binding just points at them.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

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
 * Implements ViewBinding so code that works with any binding can get the top view through getRoot.
 */
public final class OneNewsItemShootDetailsStyle2Binding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind casts the view it
   * is given to ConstraintLayout before it is stored here.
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
  public final LinearLayout llBottomContent;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final ScrollView scrollTvContent;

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

  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Typed as plain View, so bind accepts a view of any class under video_player_h and only checks
   * that one exists.
   */
  @NonNull
  public final View videoPlayerH;

  /**
   * Private, so bind is the only way to create an instance; it copies each reference into its
   * field and checks nothing, relying on bind having already rejected nulls.
   */
  private OneNewsItemShootDetailsStyle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoContent, @NonNull CommonCommentLayout commentLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull EditText etComment,
      @NonNull LinearLayout fullScreen, @NonNull ImageView ivCollection,
      @NonNull ImageView ivComment, @NonNull ImageView ivExpand, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivLike, @NonNull LinearLayout llBottomContent,
      @NonNull LinearLayout llExpand, @NonNull ScrollView scrollTvContent,
      @NonNull ImageView titleState, @NonNull FontTextView tvCollection,
      @NonNull FontTextView tvComment, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvDate, @NonNull FontTextView tvExpand,
      @NonNull MyCustomButton tvFollow, @NonNull FontTextView tvLike,
      @NonNull FontTextView tvOrigin, @NonNull RegularFontTextView tvPlaysCount,
      @NonNull FontTextView tvTitle, @NonNull VideoPlayer videoPlayer,
      @NonNull View videoPlayerH) {
    this.rootView = rootView;
    this.clVideoContent = clVideoContent;
    this.commentLayout = commentLayout;
    this.constraintLayout3 = constraintLayout3;
    this.etComment = etComment;
    this.fullScreen = fullScreen;
    this.ivCollection = ivCollection;
    this.ivComment = ivComment;
    this.ivExpand = ivExpand;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.llBottomContent = llBottomContent;
    this.llExpand = llExpand;
    this.scrollTvContent = scrollTvContent;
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
   * Returns the same view that was passed to bind, so adding it to a window or parent shows every
   * view held in the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static OneNewsItemShootDetailsStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneNewsItemShootDetailsStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params that suit
    // parent without attaching the view; attaching happens on the next lines, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.one_news_item_shoot_details_style2, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null and throws
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child view throws even though root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id, in alphabetical order of the id names, and
   * builds the binding only when all of them are found.
   */
  @NonNull
  public static OneNewsItemShootDetailsStyle2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id that failed, and
    // success returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      // Example: if the layout lacks tv_date but every earlier id exists, the lookups pass through
      // tv_content, id becomes R.id.tv_date, the null check breaks out and the error names
      // tv_date; the views after it are never looked up.
      id = R.id.cl_video_content;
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

      id = R.id.scroll_tv_content;
      ScrollView scrollTvContent = rootView.findViewById(id);
      if (scrollTvContent == null) {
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
      // Found as a plain View, so a widget of any class with this id passes the check.
      View videoPlayerH = rootView.findViewById(id);
      if (videoPlayerH == null) {
        break missingId;
      }

      // The cast comes only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException, not the missing-id error.
      return new OneNewsItemShootDetailsStyle2Binding((ConstraintLayout) rootView, clVideoContent,
          commentLayout, constraintLayout3, etComment, fullScreen, ivCollection, ivComment,
          ivExpand, ivHead, ivLike, llBottomContent, llExpand, scrollTvContent, titleState,
          tvCollection, tvComment, tvContent, tvDate, tvExpand, tvFollow, tvLike, tvOrigin,
          tvPlaysCount, tvTitle, videoPlayer, videoPlayerH);
    }
    // Turns the failing numeric id back into its resource name, in package:type/entry form, so the
    // message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
