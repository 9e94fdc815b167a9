/*
 * Binds layout_live_on_air: a LinearLayout root holding a LinearLayout, an AppCompatButton, a
 * ConstraintLayout and four FontTextViews. inflate produces the view tree and passes its root to
 * bind. bind resolves the seven ids in a fixed order and builds the binding only when all seven
 * exist, otherwise throwing with the name of the first missing id. The resulting object only holds
 * final references to these views.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutLiveOnAirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so callers get layout and generic View methods on it, not Button ones.
   */
  @NonNull
  public final LinearLayout btnIsLive;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final ConstraintLayout clNewsDetails;

  @NonNull
  public final FontTextView tvAudioVisualTitle;

  @NonNull
  public final FontTextView tvStartingTime;

  @NonNull
  public final FontTextView tvStationName;

  @NonNull
  public final FontTextView tvTitle;

  private LayoutLiveOnAirBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnIsLive,
      @NonNull AppCompatButton btnShare, @NonNull ConstraintLayout clNewsDetails,
      @NonNull FontTextView tvAudioVisualTitle, @NonNull FontTextView tvStartingTime,
      @NonNull FontTextView tvStationName, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnIsLive = btnIsLive;
    this.btnShare = btnShare;
    this.clNewsDetails = clNewsDetails;
    this.tvAudioVisualTitle = tvAudioVisualTitle;
    this.tvStartingTime = tvStartingTime;
    this.tvStationName = tvStationName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveOnAirBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveOnAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because addView below does the
    // attaching; passing true would make inflate return the parent instead of the layout's root.
    View root = inflater.inflate(R.layout.layout_live_on_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveOnAirBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_is_live;
      // Lookups run in declaration order; a layout missing both btn_share and tv_title reports
      // only btn_share, since the block exits at the first null.
      LinearLayout btnIsLive = rootView.findViewById(R.id.btn_is_live);
      if (btnIsLive == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatButton btnShare = rootView.findViewById(R.id.btn_share);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cl_news_details;
      ConstraintLayout clNewsDetails = rootView.findViewById(R.id.cl_news_details);
      if (clNewsDetails == null) {
        break missingId;
      }

      id = R.id.tv_audio_visual_title;
      FontTextView tvAudioVisualTitle = rootView.findViewById(R.id.tv_audio_visual_title);
      if (tvAudioVisualTitle == null) {
        break missingId;
      }

      id = R.id.tv_starting_time;
      FontTextView tvStartingTime = rootView.findViewById(R.id.tv_starting_time);
      if (tvStartingTime == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      FontTextView tvStationName = rootView.findViewById(R.id.tv_station_name);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new LayoutLiveOnAirBinding((LinearLayout) rootView, btnIsLive, btnShare, clNewsDetails,
          tvAudioVisualTitle, tvStartingTime, tvStationName, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if id is unknown to the root view's
    // resources, in which case the NullPointerException below is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
