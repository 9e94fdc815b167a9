/*
 * Binds the activity_shoot_topic_details layout, whose root is a ConstraintLayout, to twenty-two
 * typed child views. Either inflate overload builds the tree and hands its root to bind. bind
 * resolves each ID in a fixed order and stops at the first one it cannot find, throwing with that
 * ID's resource name. Otherwise it passes every view to the private constructor, so a binding
 * never exists with a missing field. getRoot then returns the root it was built from.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.BothEndsAlignTextView;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;
import com.dalrotia.client.widget.RegularFontTextView;

public final class ActivityShootTopicDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MyCustomButton btnReport;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final SmartRefreshLayout rcRefresh;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final FontTextView tvAllVideos;

  @NonNull
  public final RegularFontTextView tvExpand;

  @NonNull
  public final FontTextView tvHottestVideos;

  @NonNull
  public final BothEndsAlignTextView tvIntroduction;

  @NonNull
  public final FontTextView tvLatestVideos;

  @NonNull
  public final FontTextView tvLike;

  @NonNull
  public final FontTextView tvLikeSum;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvVideoSum;

  @NonNull
  public final FontTextView tvView;

  /**
   * Typed as plain View, so bind accepts a view of any class under view_separator.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Private: instances come only from bind, so the fields are set once, and only after every
   * lookup has succeeded.
   */
  private ActivityShootTopicDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MyCustomButton btnReport,
      @NonNull ConstraintLayout clDetails, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackground, @NonNull ImageView ivExpand,
      @NonNull ImageView ivHead, @NonNull LinearLayout llExpand,
      @NonNull SmartRefreshLayout rcRefresh, @NonNull RecyclerView rvVideos,
      @NonNull FontTextView tvAllVideos, @NonNull RegularFontTextView tvExpand,
      @NonNull FontTextView tvHottestVideos, @NonNull BothEndsAlignTextView tvIntroduction,
      @NonNull FontTextView tvLatestVideos, @NonNull FontTextView tvLike,
      @NonNull FontTextView tvLikeSum, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvVideoSum, @NonNull FontTextView tvView, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnReport = btnReport;
    this.clDetails = clDetails;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivExpand = ivExpand;
    this.ivHead = ivHead;
    this.llExpand = llExpand;
    this.rcRefresh = rcRefresh;
    this.rvVideos = rvVideos;
    this.tvAllVideos = tvAllVideos;
    this.tvExpand = tvExpand;
    this.tvHottestVideos = tvHottestVideos;
    this.tvIntroduction = tvIntroduction;
    this.tvLatestVideos = tvLatestVideos;
    this.tvLike = tvLike;
    this.tvLikeSum = tvLikeSum;
    this.tvTitle = tvTitle;
    this.tvVideoSum = tvVideoSum;
    this.tvView = tvView;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Required by ViewBinding; returns the same root that bind received, on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout_ attributes get no parent
   * to produce layout params from.
   */
  @NonNull
  public static ActivityShootTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShootTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's top view rather than parent;
    // attaching, when asked for, happens separately. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_shoot_topic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShootTopicDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks here with id left at that lookup's value. For example, if tv_like
    // were missing, id stays R.id.tv_like, the sixteen views found before it are discarded, and
    // the five lookups after it never run.
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView itself and its descendants. The assignment casts to the
      // declared type, so a view of a different class under this ID throws ClassCastException
      // before the null check is reached.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_report;
      MyCustomButton btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.cl_details;
      ConstraintLayout clDetails = rootView.findViewById(id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.rc_refresh;
      SmartRefreshLayout rcRefresh = rootView.findViewById(id);
      if (rcRefresh == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView rvVideos = rootView.findViewById(id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.tv_all_videos;
      FontTextView tvAllVideos = rootView.findViewById(id);
      if (tvAllVideos == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      RegularFontTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_hottest_videos;
      FontTextView tvHottestVideos = rootView.findViewById(id);
      if (tvHottestVideos == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      BothEndsAlignTextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_latest_videos;
      FontTextView tvLatestVideos = rootView.findViewById(id);
      if (tvLatestVideos == null) {
        break missingId;
      }

      id = R.id.tv_like;
      FontTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_sum;
      FontTextView tvLikeSum = rootView.findViewById(id);
      if (tvLikeSum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_sum;
      FontTextView tvVideoSum = rootView.findViewById(id);
      if (tvVideoSum == null) {
        break missingId;
      }

      id = R.id.tv_view;
      FontTextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share the FontTextView type,
      // so swapping two of them would still compile but bind the wrong views to the fields.
      return new ActivityShootTopicDetailsBinding((ConstraintLayout) rootView, appbar, btnReport,
          clDetails, collapsingToolbar, ivBack, ivBackground, ivExpand, ivHead, llExpand,
          rcRefresh, rvVideos, tvAllVideos, tvExpand, tvHottestVideos, tvIntroduction,
          tvLatestVideos, tvLike, tvLikeSum, tvTitle, tvVideoSum, tvView, viewSeparator);
    }
    // Only the first missing ID is named; other missing views further down the order stay
    // unreported until that one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
