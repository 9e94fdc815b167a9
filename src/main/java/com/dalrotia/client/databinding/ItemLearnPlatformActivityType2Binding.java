/*
 * Exposes the item_learn_platform_activity_type2 layout as three typed fields (an image, a title
 * and a time text) over a ConstraintLayout root. Inflation always ends in bind, which finds the
 * three children in order. bind throws a NullPointerException naming the first child it cannot
 * find, and otherwise hands all of them to the private constructor.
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

public final class ItemLearnPlatformActivityType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FontTextView tvNewsTitle;

  @NonNull
  public final FontTextView tvTime;

  private ItemLearnPlatformActivityType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull FontTextView tvNewsTitle,
      @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnPlatformActivityType2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnPlatformActivityType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does it instead, and fails on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_learn_platform_activity_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnPlatformActivityType2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The id of the current lookup is what gets reported. For example, when iv_image and
    // tv_news_title exist but tv_time does not, id ends as R.id.tv_time and the message names
    // tv_time.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a non-ConstraintLayout root throws
      // ClassCastException.
      return new ItemLearnPlatformActivityType2Binding((ConstraintLayout) rootView, ivImage,
          tvNewsTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
