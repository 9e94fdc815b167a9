/*
 * Binds the activity_one_news_vote_detail layout: the inflate overloads create the root and pass
 * it to bind. bind checks 18 ids in sequence, stops at the first absent one, and otherwise builds
 * the binding through the private constructor. title_bar is the one entry resolved through a
 * nested binding class, CommonTitleBarRedBinding, rather than stored as a raw view. getRoot
 * returns the root given to bind, cast to ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout file {@code R.layout.activity_one_news_vote_detail}.
 */
public final class ActivityOneNewsVoteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  /**
   * Only the RecyclerView reference is captured; no adapter or layout manager is set up here.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Nested binding produced in bind from the view found under title_bar.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final FontTextView tvHome;

  @NonNull
  public final FontTextView tvShare;

  @NonNull
  public final FontTextView tvVote;

  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * voteCount through voteTitle are all FontTextView, so the compiler cannot catch two of them
   * being swapped in the constructor call.
   */
  @NonNull
  public final FontTextView voteCount;

  @NonNull
  public final FontTextView voteDesc;

  @NonNull
  public final FontTextView voteLabel;

  @NonNull
  public final FontTextView voteNum;

  @NonNull
  public final FontTextView voteRank;

  @NonNull
  public final FontTextView voteTitle;

  /**
   * Reachable only from bind, which has already checked all 18 arguments for null.
   */
  private ActivityOneNewsVoteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout homeLayout, @NonNull ImageView ivHome,
      @NonNull CircleImageView ivUserIcon, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout8, @NonNull NestedScrollView nestedScrollView3,
      @NonNull RecyclerView rvList, @NonNull CommonTitleBarRedBinding titleBar,
      @NonNull FontTextView tvHome, @NonNull FontTextView tvShare, @NonNull FontTextView tvVote,
      @NonNull VideoPlayer videoPlayer, @NonNull FontTextView voteCount,
      @NonNull FontTextView voteDesc, @NonNull FontTextView voteLabel, @NonNull FontTextView voteNum,
      @NonNull FontTextView voteRank, @NonNull FontTextView voteTitle) {
    this.rootView = rootView;
    this.homeLayout = homeLayout;
    this.ivHome = ivHome;
    this.ivUserIcon = ivUserIcon;
    this.linearLayout6 = linearLayout6;
    this.linearLayout8 = linearLayout8;
    this.nestedScrollView3 = nestedScrollView3;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvHome = tvHome;
    this.tvShare = tvShare;
    this.tvVote = tvVote;
    this.videoPlayer = videoPlayer;
    this.voteCount = voteCount;
    this.voteDesc = voteDesc;
    this.voteLabel = voteLabel;
    this.voteNum = voteNum;
    this.voteRank = voteRank;
    this.voteTitle = voteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityOneNewsVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and attachToRoot stays false, so the return value is the
    // layout root that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_one_news_vote_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root. Lookups search it and its descendants, and the final step
   * casts it to ConstraintLayout.
   */
  @NonNull
  public static ActivityOneNewsVoteDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    // Labeled block: any null break lands just after it, with id naming the lookup that failed.
    missingId: {
      id = R.id.home_layout;
      LinearLayout homeLayout = rootView.findViewById(id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = rootView.findViewById(id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Kept as a View because only its presence is checked before it is handed to
      // CommonTitleBarRedBinding.bind.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves the method at once. tv_home and the later
      // ids are never looked up.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.tv_home;
      FontTextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_share;
      FontTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_vote;
      FontTextView tvVote = rootView.findViewById(id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.vote_count;
      FontTextView voteCount = rootView.findViewById(id);
      if (voteCount == null) {
        break missingId;
      }

      id = R.id.vote_desc;
      FontTextView voteDesc = rootView.findViewById(id);
      if (voteDesc == null) {
        break missingId;
      }

      id = R.id.vote_label;
      FontTextView voteLabel = rootView.findViewById(id);
      if (voteLabel == null) {
        break missingId;
      }

      id = R.id.vote_num;
      FontTextView voteNum = rootView.findViewById(id);
      if (voteNum == null) {
        break missingId;
      }

      id = R.id.vote_rank;
      FontTextView voteRank = rootView.findViewById(id);
      if (voteRank == null) {
        break missingId;
      }

      id = R.id.vote_title;
      FontTextView voteTitle = rootView.findViewById(id);
      if (voteTitle == null) {
        break missingId;
      }

      // The cast comes only after every lookup succeeds. A root of the wrong type therefore
      // surfaces here as a ClassCastException, not as a missing-id error.
      return new ActivityOneNewsVoteDetailBinding((ConstraintLayout) rootView, homeLayout, ivHome,
          ivUserIcon, linearLayout6, linearLayout8, nestedScrollView3, rvList, binding_titleBar,
          tvHome, tvShare, tvVote, videoPlayer, voteCount, voteDesc, voteLabel, voteNum, voteRank,
          voteTitle);
    }
    // Example: with rv_list absent, the first six lookups pass and id is R.id.rv_list at the
    // break, so the reported name ends in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null; the message is the fixed prefix followed by the resolved
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
