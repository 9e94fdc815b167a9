/*
 * Binds a media-channel info row, a LinearLayout with two FontTextViews for channel info and time.
 * Both inflate overloads produce a detached view and hand it to bind, which resolves the two
 * children by ID or throws. Only the three-argument form can add the root to a parent.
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

public final class ItemMediaChannelInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvChannelInfo;

  @NonNull
  public final FontTextView tvTime;

  private ItemMediaChannelInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvChannelInfo, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.tvChannelInfo = tvChannelInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaChannelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take that parent's layout
    // params, and addView attaches it only when requested.
    View root = inflater.inflate(R.layout.item_media_channel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaChannelInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose ID is then reported.
    int id;
    missingId: {
      // tv_channel_info is checked first, so if both views are missing the message names it rather
      // than tv_time.
      id = R.id.tv_channel_info;
      FontTextView tvChannelInfo = rootView.findViewById(id);
      if (tvChannelInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException even after both
      // lookups succeed.
      return new ItemMediaChannelInfoBinding((LinearLayout) rootView, tvChannelInfo, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
