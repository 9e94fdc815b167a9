/*
 * Holds direct references to the views of the item_nice_huai_nan_rectangle_video layout: a
 * LinearLayout root with a VideoFrameLayout, a FontTextView title and two ImageViews. Callers get
 * an instance from inflate, which creates the tree, or from bind on a tree they already hold. bind
 * resolves the four children in a fixed order and reports the first one that is absent by its
 * resource name.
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
import com.dalrotia.client.widget.VideoFrameLayout;

public final class ItemNiceHuaiNanRectangleVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoFrameLayout fljps;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final ImageView videoBg;

  @NonNull
  public final ImageView videoImg;

  private ItemNiceHuaiNanRectangleVideoBinding(@NonNull LinearLayout rootView,
      @NonNull VideoFrameLayout fljps, @NonNull FontTextView title, @NonNull ImageView videoBg,
      @NonNull ImageView videoImg) {
    this.rootView = rootView;
    this.fljps = fljps;
    this.title = title;
    this.videoBg = videoBg;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNiceHuaiNanRectangleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNiceHuaiNanRectangleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params while
    // still letting the caller choose whether to attach. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nice_huai_nan_rectangle_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNiceHuaiNanRectangleVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies exactly one missing
    // child. With video_bg absent, fljps and title were found, id equals R.id.video_bg, and
    // video_img is skipped.
    missingId: {
      // The findViewById result is assigned straight to the custom VideoFrameLayout type, so a
      // view with this ID of another type fails with ClassCastException rather than null.
      id = R.id.fljps;
      VideoFrameLayout fljps = rootView.findViewById(id);
      if (fljps == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_bg;
      ImageView videoBg = rootView.findViewById(id);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = rootView.findViewById(id);
      if (videoImg == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; the cast runs only when all four children
      // exist.
      return new ItemNiceHuaiNanRectangleVideoBinding((LinearLayout) rootView, fljps, title,
          videoBg, videoImg);
    }
    // Produces a package:id/entry name for the missing ID and throws it inside a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
