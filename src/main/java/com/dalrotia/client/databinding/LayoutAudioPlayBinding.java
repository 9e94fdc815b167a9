/*
 * Binds the views of the layout_audio_play layout into one object whose public fields give typed
 * access to each required child. The inflate overloads build the view tree and pass its root to
 * bind, and callers that already hold an inflated view can call bind directly. bind looks up each
 * child by id in a fixed order and throws on the first one it cannot find, so a constructed
 * binding never holds a null view. The root is a LinearLayout that also serves as the llAudioPanel
 * field.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutAudioPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout floatLeft;

  @NonNull
  public final LinearLayout floatRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout llAudioPanel;

  @NonNull
  public final FontTextView tvTitle;

  private LayoutAudioPlayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout floatLeft,
      @NonNull LinearLayout floatRight, @NonNull ImageView ivClose, @NonNull ImageView ivGif,
      @NonNull ImageView ivPlayPause, @NonNull LinearLayout llAudioPanel,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.floatLeft = floatLeft;
    this.floatRight = floatRight;
    this.ivClose = ivClose;
    this.ivGif = ivGif;
    this.ivPlayPause = ivPlayPause;
    this.llAudioPanel = llAudioPanel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and the inflater has no container to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the addView below does the attaching instead. Passing
    // parent still lets the inflater build layout params from it. A caller that sets
    // attachToParent to true must pass a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.float_left;
      // The order of lookups decides which id gets reported. For example, if float_left and
      // float_right are found but iv_close returns null, id still holds R.id.iv_close when the
      // break jumps to the throw below.
      LinearLayout floatLeft = rootView.findViewById(id);
      if (floatLeft == null) {
        break missingId;
      }

      id = R.id.float_right;
      LinearLayout floatRight = rootView.findViewById(id);
      if (floatRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      // llAudioPanel is the root itself, so it needs no lookup and can never be reported missing.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llAudioPanel = (LinearLayout) rootView;

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutAudioPlayBinding((LinearLayout) rootView, floatLeft, floatRight, ivClose,
          ivGif, ivPlayPause, llAudioPanel, tvTitle);
    }
    // Reached only through a break. getResourceName turns the last assigned id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
