/*
 * Binds the controller_live layout, whose root is a FrameLayout, to a LinearLayout holding the
 * controls and two image views. The inflate overloads inflate the layout detached, optionally
 * attach it, then call bind on the layout's root. bind finds the three children by id in order,
 * and either returns the binding or throws naming the first id it could not find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ControllerLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout liveController;

  @NonNull
  public final ImageView liveFullscreen;

  @NonNull
  public final ImageView liveMute;

  private ControllerLiveBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout liveController, @NonNull ImageView liveFullscreen,
      @NonNull ImageView liveMute) {
    this.rootView = rootView;
    this.liveController = liveController;
    this.liveFullscreen = liveFullscreen;
    this.liveMute = liveMute;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, the view bind expects,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.controller_live, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.live_controller;
      LinearLayout liveController = rootView.findViewById(id);
      if (liveController == null) {
        break missingId;
      }

      id = R.id.live_fullscreen;
      ImageView liveFullscreen = rootView.findViewById(id);
      if (liveFullscreen == null) {
        break missingId;
      }

      id = R.id.live_mute;
      ImageView liveMute = rootView.findViewById(id);
      if (liveMute == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; another root type fails with
      // ClassCastException.
      return new ControllerLiveBinding((FrameLayout) rootView, liveController, liveFullscreen,
          liveMute);
    }
    // id holds the lookup that failed; with live_controller present but live_fullscreen absent,
    // live_fullscreen is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
