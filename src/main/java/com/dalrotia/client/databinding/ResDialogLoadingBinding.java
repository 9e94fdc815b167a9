/*
 * Binds res_dialog_loading, a LinearLayout holding an animated GIF view and a message text, to
 * typed fields. The inflate methods create the root and call bind. bind looks up fl_main,
 * progressBar and tv_msg in that order and throws with the name of the first one missing;
 * otherwise it casts the root and builds the object.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import pl.droidsonroids.gif.GifImageView;

public final class ResDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flMain;

  /**
   * Typed as GifImageView, so code expecting ProgressBar methods cannot be used on it.
   */
  @NonNull
  public final GifImageView progressBar;

  @NonNull
  public final FontTextView tvMsg;

  private ResDialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flMain,
      @NonNull GifImageView progressBar, @NonNull FontTextView tvMsg) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.progressBar = progressBar;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. When attachToParent is true, it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.res_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDialogLoadingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // If fl_main is absent, the break happens with id still set to R.id.fl_main, and progressBar
      // and tv_msg are never looked up.
      id = R.id.fl_main;
      LinearLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.progressBar;
      GifImageView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      FontTextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a root of
      // another type throws ClassCastException rather than the missing-view message.
      return new ResDialogLoadingBinding((LinearLayout) rootView, flMain, progressBar, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
