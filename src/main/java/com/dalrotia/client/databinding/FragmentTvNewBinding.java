/*
 * Binds the views of the fragment_tv_new layout to typed final fields. Both inflate overloads
 * inflate the layout unattached, add it to the parent only when asked, and pass the root to bind.
 * bind looks up each required child in a fixed order and throws on the first one missing. The root
 * must be a NestedScrollView and is exposed both by getRoot and as nsvContents.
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

public final class FragmentTvNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView, because bind casts the one root for both fields.
   */
  @NonNull
  public final NestedScrollView nsvContents;

  @NonNull
  public final RecyclerView rvChannelPrograms;

  @NonNull
  public final RecyclerView rvColumn;

  @NonNull
  public final VideoPlayer videoPlayer;

  @NonNull
  public final FrameLayout videoPlayerLayout;

  private FragmentTvNewBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nsvContents, @NonNull RecyclerView rvChannelPrograms,
      @NonNull RecyclerView rvColumn, @NonNull VideoPlayer videoPlayer,
      @NonNull FrameLayout videoPlayerLayout) {
    this.rootView = rootView;
    this.nsvContents = nsvContents;
    this.rvChannelPrograms = rvChannelPrograms;
    this.rvColumn = rvColumn;
    this.videoPlayer = videoPlayer;
    this.videoPlayerLayout = videoPlayerLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. Attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tv_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvNewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view message.
      NestedScrollView nsvContents = (NestedScrollView) rootView;

      // id is set before each lookup, so a break leaves the failing id in it. If rv_column is
      // absent, id stays R.id.rv_column and the message names it.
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

      return new FragmentTvNewBinding((NestedScrollView) rootView, nsvContents, rvChannelPrograms,
          rvColumn, videoPlayer, videoPlayerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
