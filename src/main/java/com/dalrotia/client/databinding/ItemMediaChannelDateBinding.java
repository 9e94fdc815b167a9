/*
 * Binds a media-channel date row: a LinearLayout root with a plain View under the ID line and a
 * FontTextView. bind looks up both by ID in that order and fails on the first absent one. The
 * private constructor stores them for callers to read through the public fields.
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

public final class ItemMediaChannelDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no subclass methods on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FontTextView tvName;

  private ItemMediaChannelDateBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaChannelDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaChannelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent fails at addView, so the two arguments must agree.
    View root = inflater.inflate(R.layout.item_media_channel_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaChannelDateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.line;
      // findViewById also matches the root itself, so a root carrying this ID would be returned
      // here.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMediaChannelDateBinding((LinearLayout) rootView, line, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
