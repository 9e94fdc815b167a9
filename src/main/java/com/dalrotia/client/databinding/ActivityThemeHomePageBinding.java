/*
 * Binds the views of the activity_theme_home_page layout to typed final fields so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or passes an already inflated view straight to
 * bind. bind looks up eighteen child views by id in a fixed order and stops at the first one
 * absent; otherwise it passes them, with the root, to the private constructor. The instance holds
 * no other state, and getRoot returns the root given to bind, cast to ConstraintLayout.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class ActivityThemeHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final MyCustomButton btnReport;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView tvAllVideos;

  @NonNull
  public final FontTextView tvHottestVideos;

  @NonNull
  public final FontTextView tvIntroduction;

  @NonNull
  public final FontTextView tvLike;

  @NonNull
  public final FontTextView tvNoOfLike;

  @NonNull
  public final FontTextView tvNoOfView;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvUpToDate;

  @NonNull
  public final FontTextView tvView;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null; the constructor itself only stores references and checks nothing.
   */
  private ActivityThemeHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView backdrop, @NonNull MyCustomButton btnReport,
      @NonNull ConstraintLayout clDetails, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivHead, @NonNull RecyclerView rvVideos, @NonNull Toolbar toolbar,
      @NonNull FontTextView tvAllVideos, @NonNull FontTextView tvHottestVideos,
      @NonNull FontTextView tvIntroduction, @NonNull FontTextView tvLike,
      @NonNull FontTextView tvNoOfLike, @NonNull FontTextView tvNoOfView,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvUpToDate,
      @NonNull FontTextView tvView, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.btnReport = btnReport;
    this.clDetails = clDetails;
    this.collapsingToolbar = collapsingToolbar;
    this.ivHead = ivHead;
    this.rvVideos = rvVideos;
    this.toolbar = toolbar;
    this.tvAllVideos = tvAllVideos;
    this.tvHottestVideos = tvHottestVideos;
    this.tvIntroduction = tvIntroduction;
    this.tvLike = tvLike;
    this.tvNoOfLike = tvNoOfLike;
    this.tvNoOfView = tvNoOfView;
    this.tvTitle = tvTitle;
    this.tvUpToDate = tvUpToDate;
    this.tvView = tvView;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false so that a given parent only supplies layout params;
    // attaching is left to addView below, which keeps the returned root the inflated view rather
    // than the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.activity_theme_home_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding, or throws NullPointerException naming the first absent id in lookup order:
   * if both tv_like and tv_view were missing, the message would name only tv_like, because the
   * break at the first failure skips every later lookup.
   */
  @NonNull
  public static ActivityThemeHomePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = rootView.findViewById(id);
      if (backdrop == null) {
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

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView rvVideos = rootView.findViewById(id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all_videos;
      FontTextView tvAllVideos = rootView.findViewById(id);
      if (tvAllVideos == null) {
        break missingId;
      }

      id = R.id.tv_hottest_videos;
      FontTextView tvHottestVideos = rootView.findViewById(id);
      if (tvHottestVideos == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      FontTextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_like;
      FontTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_no_of_like;
      FontTextView tvNoOfLike = rootView.findViewById(id);
      if (tvNoOfLike == null) {
        break missingId;
      }

      id = R.id.tv_no_of_view;
      FontTextView tvNoOfView = rootView.findViewById(id);
      if (tvNoOfView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_to_date;
      FontTextView tvUpToDate = rootView.findViewById(id);
      if (tvUpToDate == null) {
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

      // Reached only when all eighteen lookups found a view; the cast assumes the layout's root is
      // a ConstraintLayout.
      return new ActivityThemeHomePageBinding((ConstraintLayout) rootView, appbar, backdrop,
          btnReport, clDetails, collapsingToolbar, ivHead, rvVideos, toolbar, tvAllVideos,
          tvHottestVideos, tvIntroduction, tvLike, tvNoOfLike, tvNoOfView, tvTitle, tvUpToDate,
          tvView, viewSeparator);
    }
    // Runs only after a break, when id still holds the id of the lookup that failed;
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
