/*
 * Binds the activity_one_news_video_review layout: either inflate overload produces the root and
 * hands it to bind. bind resolves 18 child ids in order, aborts on the first one absent, and feeds
 * the results to the private constructor. The title_bar entry is handled differently: its view
 * goes to CommonTitleBarReviewBinding.bind, and the field stores that nested binding instead of
 * the raw view. Every field is final and set once, so each instance reflects exactly one inflated
 * tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout file {@code R.layout.activity_one_news_video_review}.
 */
public final class ActivityOneNewsVideoReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoContent;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LinearLayout fullScreen;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final LinearLayout llExpand;

  /**
   * Holds a binding object rather than a View. Callers reach the title bar's contents through it.
   */
  @NonNull
  public final CommonTitleBarReviewBinding titleBar;

  @NonNull
  public final ImageView titleState;

  @NonNull
  public final FontTextView tvContent;

  /**
   * The view carrying tv_content_scroll must be a NestedScrollView or a subclass, or bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final NestedScrollView tvContentScroll;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvExpand;

  @NonNull
  public final MyCustomButton tvFollow;

  @NonNull
  public final FontTextView tvOrigin;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final VideoPlayer videoPlayer;

  @NonNull
  public final View videoPlayerH;

  /**
   * Only bind calls this, after all 18 lookups, including the nested title bar bind, have
   * succeeded.
   */
  private ActivityOneNewsVideoReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoContent, @NonNull ConstraintLayout constraintLayout3,
      @NonNull LinearLayout fullScreen, @NonNull ImageView ivExpand,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llBottomContent,
      @NonNull LinearLayout llExpand, @NonNull CommonTitleBarReviewBinding titleBar,
      @NonNull ImageView titleState, @NonNull FontTextView tvContent,
      @NonNull NestedScrollView tvContentScroll, @NonNull FontTextView tvDate,
      @NonNull FontTextView tvExpand, @NonNull MyCustomButton tvFollow,
      @NonNull FontTextView tvOrigin, @NonNull FontTextView tvTitle,
      @NonNull VideoPlayer videoPlayer, @NonNull View videoPlayerH) {
    this.rootView = rootView;
    this.clVideoContent = clVideoContent;
    this.constraintLayout3 = constraintLayout3;
    this.fullScreen = fullScreen;
    this.ivExpand = ivExpand;
    this.ivHead = ivHead;
    this.llBottomContent = llBottomContent;
    this.llExpand = llExpand;
    this.titleBar = titleBar;
    this.titleState = titleState;
    this.tvContent = tvContent;
    this.tvContentScroll = tvContentScroll;
    this.tvDate = tvDate;
    this.tvExpand = tvExpand;
    this.tvFollow = tvFollow;
    this.tvOrigin = tvOrigin;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.videoPlayerH = videoPlayerH;
  }

  /**
   * Returns the exact view bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ActivityOneNewsVideoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsVideoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root that bind needs. When
    // attachToParent is true, the root is added manually next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_one_news_video_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsVideoReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    // Null checks run top to bottom. The first failure skips everything after it, including the
    // nested title bar bind.
    missingId: {
      id = R.id.cl_video_content;
      ConstraintLayout clVideoContent = rootView.findViewById(id);
      if (clVideoContent == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.full_screen;
      LinearLayout fullScreen = rootView.findViewById(id);
      if (fullScreen == null) {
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

      id = R.id.title_bar;
      // Fetched as a plain View, since the field will hold a binding rather than this widget; only
      // presence is checked here.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // An exception thrown from this nested bind leaves the method directly. It skips title_state
      // and the later lookups, as well as the missing-id report below.
      CommonTitleBarReviewBinding binding_titleBar = CommonTitleBarReviewBinding.bind(titleBar);

      id = R.id.title_state;
      ImageView titleState = rootView.findViewById(id);
      if (titleState == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_scroll;
      NestedScrollView tvContentScroll = rootView.findViewById(id);
      if (tvContentScroll == null) {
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

      id = R.id.tv_origin;
      FontTextView tvOrigin = rootView.findViewById(id);
      if (tvOrigin == null) {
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
      View videoPlayerH = rootView.findViewById(id);
      if (videoPlayerH == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several adjacent arguments are
      // FontTextView, so a swap would compile and silently bind the wrong views.
      return new ActivityOneNewsVideoReviewBinding((ConstraintLayout) rootView, clVideoContent,
          constraintLayout3, fullScreen, ivExpand, ivHead, llBottomContent, llExpand,
          binding_titleBar, titleState, tvContent, tvContentScroll, tvDate, tvExpand, tvFollow,
          tvOrigin, tvTitle, videoPlayer, videoPlayerH);
    }
    // id holds the last id assigned, which is the one whose lookup failed. Example: with tv_date
    // absent, the lookups before it pass, the break fires with id set to R.id.tv_date, and the
    // reported name ends in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no partly filled binding reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
