/*
 * Maps the activity_one_news_tv layout, rooted in a ConstraintLayout, to typed fields. These
 * fields include five RecyclerViews, a scroll container, a VideoPlayer with its FrameLayout
 * holder, and a nested title bar binding. Inflation goes through the inflate overloads into bind.
 * bind verifies nine IDs in order before the private constructor runs. Any absent view stops
 * binding with a NullPointerException that names its ID.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;

public final class ActivityOneNewsTvBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to ConstraintLayout to supply it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvContents;

  @NonNull
  public final RecyclerView rvChannelPrograms;

  @NonNull
  public final RecyclerView rvColumn;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A nested CommonTitleBarRedBinding built from the included title bar's root, not the raw view.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final RecyclerView tvProgramDayList;

  @NonNull
  public final RecyclerView tvProgramList;

  /**
   * Declared as the library VideoPlayer class, so the view with ID video_player must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final VideoPlayer videoPlayer;

  @NonNull
  public final FrameLayout videoPlayerLayout;

  private ActivityOneNewsTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvContents, @NonNull RecyclerView rvChannelPrograms,
      @NonNull RecyclerView rvColumn, @NonNull RecyclerView rvList,
      @NonNull CommonTitleBarRedBinding titleBar, @NonNull RecyclerView tvProgramDayList,
      @NonNull RecyclerView tvProgramList, @NonNull VideoPlayer videoPlayer,
      @NonNull FrameLayout videoPlayerLayout) {
    this.rootView = rootView;
    this.nsvContents = nsvContents;
    this.rvChannelPrograms = rvChannelPrograms;
    this.rvColumn = rvColumn;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvProgramDayList = tvProgramDayList;
    this.tvProgramList = tvProgramList;
    this.videoPlayer = videoPlayer;
    this.videoPlayerLayout = videoPlayerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it is done below with addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_one_news_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsTvBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break leaves the failing ID here for the error
    // message.
    int id;
    // Every lookup must succeed in order; the first null ends the block early and skips
    // construction.
    missingId: {
      id = R.id.nsv_contents;
      NestedScrollView nsvContents = rootView.findViewById(id);
      if (nsvContents == null) {
        break missingId;
      }

      id = R.id.rv_channel_programs;
      RecyclerView rvChannelPrograms = rootView.findViewById(id);
      if (rvChannelPrograms == null) {
        break missingId;
      }

      id = R.id.rv_column;
      RecyclerView rvColumn = rootView.findViewById(id);
      if (rvColumn == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View, then turned into a CommonTitleBarRedBinding on the next line.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.tv_program_day_list;
      RecyclerView tvProgramDayList = rootView.findViewById(id);
      if (tvProgramDayList == null) {
        break missingId;
      }

      id = R.id.tv_program_list;
      RecyclerView tvProgramList = rootView.findViewById(id);
      if (tvProgramList == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_player_layout;
      FrameLayout videoPlayerLayout = rootView.findViewById(id);
      if (videoPlayerLayout == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityOneNewsTvBinding((ConstraintLayout) rootView, nsvContents,
          rvChannelPrograms, rvColumn, rvList, binding_titleBar, tvProgramDayList, tvProgramList,
          videoPlayer, videoPlayerLayout);
    }
    // Example: video_player_layout is checked last, so if only it is absent, all eight earlier
    // lookups passed and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
