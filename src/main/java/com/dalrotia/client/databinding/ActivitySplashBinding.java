/*
 * Binds the splash layout, whose ConstraintLayout root holds a default LinearLayout, a FrameLayout
 * for video, a GifImageView and a skip label. Callers get an instance from inflate or bind. bind
 * looks up the four ids in a fixed order, then either returns the binding or throws a
 * NullPointerException naming the first id missing from the tree.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. The other fields are public but final, so they cannot
   * be reassigned after bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ctlDefault;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final FontTextView tvSkip;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ctlDefault, @NonNull FrameLayout flVideo,
      @NonNull GifImageView gifView, @NonNull FontTextView tvSkip) {
    this.rootView = rootView;
    this.ctlDefault = ctlDefault;
    this.flVideo = flVideo;
    this.gifView = gifView;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; it is added by hand only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order ctl_default, fl_video, gifView, tv_skip. If both fl_video and
    // tv_skip are absent, only fl_video is reported, because the break happens at the first
    // failure.
    missingId: {
      id = R.id.ctl_default;
      LinearLayout ctlDefault = rootView.findViewById(id);
      if (ctlDefault == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.gifView;
      GifImageView gifView = rootView.findViewById(id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      FontTextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ctlDefault, flVideo, gifView,
          tvSkip);
    }
    // id still holds the failing lookup's value, since a break from the block above is the only
    // way to reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
