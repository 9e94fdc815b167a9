/*
 * Binds one inflated player_control_loading layout: a FrameLayout root plus a ProgressBar, a
 * RelativeLayout and an ImageView, stored as final fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up controller_loading, controller_play and
 * controller_play_icon in that order and stops at the first one that is missing, throwing a
 * NullPointerException that names it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class PlayerControlLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar controllerLoading;

  @NonNull
  public final RelativeLayout controllerPlay;

  @NonNull
  public final ImageView controllerPlayIcon;

  /**
   * Private and only stores references, so the fields always point at the views bind found.
   */
  private PlayerControlLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar controllerLoading, @NonNull RelativeLayout controllerPlay,
      @NonNull ImageView controllerPlayIcon) {
    this.rootView = rootView;
    this.controllerLoading = controllerLoading;
    this.controllerPlay = controllerPlay;
    this.controllerPlayIcon = controllerPlayIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only shapes layout params; the explicit addView
    // below attaches the view when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.player_control_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if controller_play is absent, controller_loading passes, id becomes
    // R.id.controller_play, the null check breaks out, controller_play_icon is never looked up,
    // and the message names controller_play.
    missingId: {
      id = R.id.controller_loading;
      ProgressBar controllerLoading = rootView.findViewById(id);
      if (controllerLoading == null) {
        break missingId;
      }

      id = R.id.controller_play;
      RelativeLayout controllerPlay = rootView.findViewById(id);
      if (controllerPlay == null) {
        break missingId;
      }

      id = R.id.controller_play_icon;
      ImageView controllerPlayIcon = rootView.findViewById(id);
      if (controllerPlayIcon == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all three lookups succeed.
      return new PlayerControlLoadingBinding((FrameLayout) rootView, controllerLoading,
          controllerPlay, controllerPlayIcon);
    }
    // getResourceName turns the stored int back into the id's name, so the exception text can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
