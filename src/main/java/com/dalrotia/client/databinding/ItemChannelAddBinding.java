/*
 * Binds a channel row built from a ConstraintLayout root, an iv_add icon and a tv_name label.
 * inflate delegates to bind, which finds iv_add and then tv_name. If either is absent, bind throws
 * an exception naming the missing id.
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

public final class ItemChannelAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final FontTextView tvName;

  private ItemChannelAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root the correct layout params. The
    // optional addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_channel_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both views are absent, the message names
      // iv_add, because the first null breaks out at once.
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = (FontTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ItemChannelAddBinding((ConstraintLayout) rootView, ivAdd, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
