/*
 * Turns the music_notification_layout resource into one object that holds typed references to its
 * six required child views: four image views and two text views. Both inflate overloads end in
 * bind, and bind can also be called on a view tree that already exists. bind does each lookup
 * once, so afterwards the object only returns stored references tied to that one tree.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class MusicNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final ImageView previewBtn;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final ImageView tvNextStep;

  private MusicNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView albumArt, @NonNull TextView artistName, @NonNull ImageView playPauseButton,
      @NonNull ImageView previewBtn, @NonNull TextView songTitle, @NonNull ImageView tvNextStep) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.artistName = artistName;
    this.playPauseButton = playPauseButton;
    this.previewBtn = previewBtn;
    this.songTitle = songTitle;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static MusicNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The flag is not passed to the inflater. The parent only supplies layout parameters, and the
   * root is added by hand after inflation, so setting attachToParent to true requires a non-null
   * parent.
   */
  @NonNull
  public static MusicNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.music_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicNotificationLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.albumArt;
      ImageView albumArt = (ImageView) rootView.findViewById(id);
      if (albumArt == null) {
        break missingId;
      }

      id = R.id.artistName;
      TextView artistName = (TextView) rootView.findViewById(id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      ImageView playPauseButton = (ImageView) rootView.findViewById(id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.preview_btn;
      ImageView previewBtn = (ImageView) rootView.findViewById(id);
      if (previewBtn == null) {
        break missingId;
      }

      id = R.id.songTitle;
      TextView songTitle = (TextView) rootView.findViewById(id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      ImageView tvNextStep = (ImageView) rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast to LinearLayout comes last, so a
      // wrong root type throws ClassCastException only when no required view is missing.
      return new MusicNotificationLayoutBinding((LinearLayout) rootView, albumArt, artistName,
          playPauseButton, previewBtn, songTitle, tvNextStep);
    }
    // getResourceName gives a package:type/entry string, so a null songTitle lookup yields a
    // message ending in id/songTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
