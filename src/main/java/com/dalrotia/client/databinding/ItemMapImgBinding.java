/*
 * Binds a map image item: a LinearLayout root holding a CircleImageView and a TextView. Inflating
 * goes through bind, which requires both children by ID and throws naming the first one it cannot
 * find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMapImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgTop;

  @NonNull
  public final TextView textLine;

  private ItemMapImgBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgTop,
      @NonNull TextView textLine) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.textLine = textLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_map_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapImgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.img_top;
      // If img_top is absent, text_line is never looked up and the message names img_top.
      CircleImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.text_line;
      TextView textLine = rootView.findViewById(id);
      if (textLine == null) {
        break missingId;
      }

      // The cast requires the root of item_map_img to be a LinearLayout.
      return new ItemMapImgBinding((LinearLayout) rootView, imgTop, textLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
