/*
 * Inflates fragment_tv under a NestedScrollView root and binds seven children found by id: five
 * RecyclerViews, a VideoPlayer and a FrameLayout. It also exposes the root a second time as
 * nsvContents. bind casts the root first and then walks the ids in order, breaking to the shared
 * throw on the first null. The private constructor is reached only when every lookup succeeds.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;

public final class FragmentTvBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The same object as rootView, taken from the root by cast rather than by lookup.
   */
  @NonNull
  public final NestedScrollView nsvContents;

  @NonNull
  public final RecyclerView rvChannelPrograms;

  @NonNull
  public final RecyclerView rvColumn;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView tvProgramDayList;

  @NonNull
  public final RecyclerView tvProgramList;

  /**
   * Typed as the player library's VideoPlayer. The holder only keeps the reference.
   */
  @NonNull
  public final VideoPlayer videoPlayer;

  @NonNull
  public final FrameLayout videoPlayerLayout;

  /**
   * Five parameters share the RecyclerView type, so their order must match the call in bind
   * exactly.
   */
  private FragmentTvBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nsvContents, @NonNull RecyclerView rvChannelPrograms,
      @NonNull RecyclerView rvColumn, @NonNull RecyclerView rvList,
      @NonNull RecyclerView tvProgramDayList, @NonNull RecyclerView tvProgramList,
      @NonNull VideoPlayer videoPlayer, @NonNull FrameLayout videoPlayerLayout) {
    this.rootView = rootView;
    this.nsvContents = nsvContents;
    this.rvChannelPrograms = rvChannelPrograms;
    this.rvColumn = rvColumn;
    this.rvList = rvList;
    this.tvProgramDayList = tvProgramDayList;
    this.tvProgramList = tvProgramList;
    this.videoPlayer = videoPlayer;
    this.videoPlayerLayout = videoPlayerLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives the NestedScrollView root and not the parent.
    View root = inflater.inflate(R.layout.fragment_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed one breaks out naming the missing view.
    int id;
    missingId: {
      // The cast comes before any lookup. A root of another type throws ClassCastException even
      // when every child exists, whereas the other holders cast only on return.
      NestedScrollView nsvContents = (NestedScrollView) rootView;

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

      // The fourth and fifth RecyclerView lookups. Like the others, they fail only by returning
      // null, which ends the walk.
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
      // Cast to VideoPlayer on assignment; another view class under video_player throws
      // ClassCastException.
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_player_layout;
      // A FrameLayout separate from the VideoPlayer. Both must exist for the holder to be built.
      FrameLayout videoPlayerLayout = rootView.findViewById(id);
      if (videoPlayerLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as nsvContents.
      return new FragmentTvBinding((NestedScrollView) rootView, nsvContents, rvChannelPrograms,
          rvColumn, rvList, tvProgramDayList, tvProgramList, videoPlayer, videoPlayerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, carrying the resource name of the first id that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
