/*
 * Wraps the layout_audio_play_popup layout in a binding whose fields hold its avatar, close, like
 * and play/pause views along with the root panel. Both inflate overloads inflate that layout and
 * then call bind, which checks each required child by id and throws naming the first absent one.
 * Callers with an existing view tree can call bind directly. The root LinearLayout is stored
 * twice: once privately for getRoot and once as the public llAudioPanel.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutAudioPlayPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout llAudioPanel;

  private LayoutAudioPlayPopupBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivLike,
      @NonNull ImageView ivPlayPause, @NonNull LinearLayout llAudioPanel) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivLike = ivLike;
    this.ivPlayPause = ivPlayPause;
    this.llAudioPanel = llAudioPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioPlayPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioPlayPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the code adds the root with
    // addView, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.layout_audio_play_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioPlayPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The avatar is looked up as a CircleImageView from the circleimageview library, so the
      // layout must declare that type under iv_avatar.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      // The root view is the panel, so it is cast rather than looked up. A root of any other type
      // fails with ClassCastException instead of the missing-view error.
      LinearLayout llAudioPanel = (LinearLayout) rootView;

      return new LayoutAudioPlayPopupBinding((LinearLayout) rootView, ivAvatar, ivClose, ivLike,
          ivPlayPause, llAudioPanel);
    }
    // id holds the first lookup that came back null. For example, if iv_avatar and iv_close
    // resolve but iv_like does not, the message names iv_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
