/*
 * Holds typed references to the six views of the layout_news_normal_title_video layout, so callers
 * can reach them without doing their own lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind finds each child by id in a fixed order and builds the instance
 * only when every one is present. Callers that already have an inflated view can call bind
 * directly, and the same checks apply.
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
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.RegularFontTextView;
import com.dalrotia.client.widget.VideoFrameLayout;

public final class LayoutNewsNormalTitleVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoFrameLayout fljps;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RegularFontTextView tvAuthorName;

  @NonNull
  public final FontTextView tvNewsTitle;

  @NonNull
  public final RegularFontTextView tvTime;

  @NonNull
  public final ImageView videoImg;

  private LayoutNewsNormalTitleVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoFrameLayout fljps, @NonNull LinearLayout llVideo,
      @NonNull RegularFontTextView tvAuthorName, @NonNull FontTextView tvNewsTitle,
      @NonNull RegularFontTextView tvTime, @NonNull ImageView videoImg) {
    this.rootView = rootView;
    this.fljps = fljps;
    this.llVideo = llVideo;
    this.tvAuthorName = tvAuthorName;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTime = tvTime;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsNormalTitleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsNormalTitleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent's
    // type without adding the root; adding happens only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.layout_news_normal_title_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsNormalTitleVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step writes its id into id before the lookup, so at a break id names the view that
      // was missing. For example, if ll_video is absent, the block is left after fljps was found
      // and the message reports ll_video.
      id = R.id.fljps;
      VideoFrameLayout fljps = rootView.findViewById(id);
      if (fljps == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      RegularFontTextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RegularFontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = rootView.findViewById(id);
      if (videoImg == null) {
        break missingId;
      }

      return new LayoutNewsNormalTitleVideoBinding((ConstraintLayout) rootView, fljps, llVideo,
          tvAuthorName, tvNewsTitle, tvTime, videoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
