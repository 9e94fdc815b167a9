/*
 * Binds layout_top_img_bottom_text_widget, a LinearLayout root with one ImageView and three
 * FontTextViews, into a holder of final references. Both inflate overloads create the tree and
 * pass it to bind. bind resolves content_image, start, tv_activity_name and tv_time in that order,
 * and builds the holder only if all four are present.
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

public final class LayoutTopImgBottomTextWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final FontTextView start;

  @NonNull
  public final FontTextView tvActivityName;

  @NonNull
  public final FontTextView tvTime;

  /**
   * Arguments follow the lookup order in bind; each is stored once and never reassigned.
   */
  private LayoutTopImgBottomTextWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contentImage, @NonNull FontTextView start,
      @NonNull FontTextView tvActivityName, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.start = start;
    this.tvActivityName = tvActivityName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopImgBottomTextWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopImgBottomTextWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent and attachToParent false, the root is returned unattached, and no
    // container layout params are built for it until a caller adds it somewhere.
    View root = inflater.inflate(R.layout.layout_top_img_bottom_text_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopImgBottomTextWidgetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.content_image;
      ImageView contentImage = rootView.findViewById(id);
      if (contentImage == null) {
        break missingId;
      }

      // Reached only after content_image was found. If start is missing as well, the error reports
      // start, and tv_activity_name and tv_time are never checked.
      id = R.id.start;
      FontTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      FontTextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutTopImgBottomTextWidgetBinding((LinearLayout) rootView, contentImage, start,
          tvActivityName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
