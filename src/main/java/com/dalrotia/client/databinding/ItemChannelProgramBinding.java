/*
 * Binds a channel row made of a ConstraintLayout root, an iv_close icon and a tv_name label.
 * inflate creates the view and hands it to bind. bind looks up iv_close and then tv_name, and
 * either returns a complete binding or throws with the first missing id's name.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemChannelProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FontTextView tvName;

  private ItemChannelProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params but is not attached here. attachToParent triggers the
    // addView call, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_channel_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The first null lookup breaks out, so if iv_close is missing, tv_name is never searched.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = (FontTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemChannelProgramBinding((ConstraintLayout) rootView, ivClose, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
