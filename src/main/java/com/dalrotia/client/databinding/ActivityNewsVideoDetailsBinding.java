/*
 * Gives typed, non-null references to the views of the activity_news_video_details layout,
 * including a VideoPlayer and three included sub-layouts held as their own binding objects. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up 21 ids in a fixed
 * order and calls the private constructor only when every one is found. Otherwise it throws with
 * the resource name of the first id that has no view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.CommonCommentLayout;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.ShareLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityNewsVideoDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). bind casts the given view to ConstraintLayout, so
   * a layout with another root type fails only after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInputComment;

  @NonNull
  public final ConstraintLayout clNewsTitle;

  @NonNull
  public final ConstraintLayout clPersonDetails;

  @NonNull
  public final FrameLayout clVideoPlayer;

  @NonNull
  public final CommonCommentLayout commentLayout;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final CircleImageView ivPerson;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  /**
   * Holds a nested binding for the included comment nav layout, built in bind from the view under
   * R.id.layout_comment_nav.
   */
  @NonNull
  public final LayoutCommentNavBinding layoutCommentNav;

  @NonNull
  public final LayoutNewsLikeBinding layoutNewsLike;

  @NonNull
  public final NestedScrollView nsvContents;

  @NonNull
  public final ShareLayout slt;

  /**
   * Nested binding for the included title bar. The raw view found under R.id.title_bar is never
   * stored.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final FontTextView tvFindMe;

  @NonNull
  public final FontTextView tvFocusOn;

  @NonNull
  public final FontTextView tvNewsTitle;

  @NonNull
  public final FontTextView tvPersonName;

  @NonNull
  public final VideoPlayer videoPlayer;

  private ActivityNewsVideoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInputComment, @NonNull ConstraintLayout clNewsTitle,
      @NonNull ConstraintLayout clPersonDetails, @NonNull FrameLayout clVideoPlayer,
      @NonNull CommonCommentLayout commentLayout, @NonNull FrameLayout flCover,
      @NonNull ImageView ivCover, @NonNull ImageView ivLike, @NonNull CircleImageView ivPerson,
      @NonNull ImageView ivPlay, @NonNull ImageView ivShare,
      @NonNull LayoutCommentNavBinding layoutCommentNav,
      @NonNull LayoutNewsLikeBinding layoutNewsLike, @NonNull NestedScrollView nsvContents,
      @NonNull ShareLayout slt, @NonNull CommonTitleBarRedBinding titleBar,
      @NonNull FontTextView tvFindMe, @NonNull FontTextView tvFocusOn,
      @NonNull FontTextView tvNewsTitle, @NonNull FontTextView tvPersonName,
      @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.clInputComment = clInputComment;
    this.clNewsTitle = clNewsTitle;
    this.clPersonDetails = clPersonDetails;
    this.clVideoPlayer = clVideoPlayer;
    this.commentLayout = commentLayout;
    this.flCover = flCover;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivPerson = ivPerson;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.layoutCommentNav = layoutCommentNav;
    this.layoutNewsLike = layoutNewsLike;
    this.nsvContents = nsvContents;
    this.slt = slt;
    this.titleBar = titleBar;
    this.tvFindMe = tvFindMe;
    this.tvFocusOn = tvFocusOn;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPersonName = tvPersonName;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to be resolved against
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return the parent, not the layout
    // root that bind needs. Attaching happens through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_news_video_details, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsVideoDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each search, so after a break out of this labeled block it still holds
    // the id whose view was missing. The code after the block relies on that to build its message.
    missingId: {
      id = R.id.cl_input_comment;
      ConstraintLayout clInputComment = rootView.findViewById(id);
      if (clInputComment == null) {
        break missingId;
      }

      id = R.id.cl_news_title;
      ConstraintLayout clNewsTitle = rootView.findViewById(id);
      if (clNewsTitle == null) {
        break missingId;
      }

      id = R.id.cl_person_details;
      ConstraintLayout clPersonDetails = rootView.findViewById(id);
      if (clPersonDetails == null) {
        break missingId;
      }

      id = R.id.cl_video_player;
      FrameLayout clVideoPlayer = rootView.findViewById(id);
      if (clVideoPlayer == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      CommonCommentLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = rootView.findViewById(id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_person;
      CircleImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_comment_nav;
      // Each included layout is found as a plain View and passed to its own binding's bind. The
      // constructor receives those binding objects rather than the views.
      View layoutCommentNav = rootView.findViewById(id);
      if (layoutCommentNav == null) {
        break missingId;
      }
      LayoutCommentNavBinding binding_layoutCommentNav = LayoutCommentNavBinding.bind(layoutCommentNav);

      id = R.id.layout_news_like;
      View layoutNewsLike = rootView.findViewById(id);
      if (layoutNewsLike == null) {
        break missingId;
      }
      LayoutNewsLikeBinding binding_layoutNewsLike = LayoutNewsLikeBinding.bind(layoutNewsLike);

      id = R.id.nsv_contents;
      NestedScrollView nsvContents = rootView.findViewById(id);
      if (nsvContents == null) {
        break missingId;
      }

      id = R.id.slt;
      ShareLayout slt = rootView.findViewById(id);
      if (slt == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Third nested binding. From here on only direct views are searched.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.tv_find_me;
      FontTextView tvFindMe = rootView.findViewById(id);
      if (tvFindMe == null) {
        break missingId;
      }

      id = R.id.tv_focus_on;
      FontTextView tvFocusOn = rootView.findViewById(id);
      if (tvFocusOn == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      FontTextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned a view. The cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityNewsVideoDetailsBinding((ConstraintLayout) rootView, clInputComment,
          clNewsTitle, clPersonDetails, clVideoPlayer, commentLayout, flCover, ivCover, ivLike,
          ivPerson, ivPlay, ivShare, binding_layoutCommentNav, binding_layoutNewsLike, nsvContents,
          slt, binding_titleBar, tvFindMe, tvFocusOn, tvNewsTitle, tvPersonName, videoPlayer);
    }
    // Example: if R.id.iv_play is absent, the nine lookups before it succeed, the tenth breaks out
    // with id still holding R.id.iv_play, and the remaining lookups are skipped. getResourceName
    // renders that id as a name of the form package:id/iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes an exception with that name rather than a null field. Callers can
    // therefore rely on every public field being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
