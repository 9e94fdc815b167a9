/*
 * Wraps the item_works_view layout and exposes an image and three text views as final fields. The
 * inflate overloads read the layout with the optional parent used only for layout params, then
 * call bind. bind finds the four children by id in a fixed order, stops at the first one missing,
 * and reports its resource name in a NullPointerException. When all four are found, it casts the
 * root to ConstraintLayout and builds the instance.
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

public final class ItemWorksViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FontTextView tvLikeCount;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Reached only from bind, so none of the four child arguments is null.
   */
  private ItemWorksViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull FontTextView tvLikeCount, @NonNull FontTextView tvName,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the parent must be non-null when
    // attachToParent is true, or addView below fails.
    View root = inflater.inflate(R.layout.item_works_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the report. If tv_name and tv_title are both absent, the message names
    // tv_name.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      FontTextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException even after all lookups
      // succeed.
      return new ItemWorksViewBinding((ConstraintLayout) rootView, ivImage, tvLikeCount, tvName,
          tvTitle);
    }
    // id holds the last id assigned before the break, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
