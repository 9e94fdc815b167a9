/*
 * Inflates the item_my_comment layout and keeps typed references to its root LinearLayout, an
 * ImageView and three FontTextViews. The inflate overloads hand the new root to bind, which can
 * also be called on an existing view. It finds the four child ids one by one and returns an
 * instance, or throws for the first that is missing.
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

public final class ItemMyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final FontTextView tvTitle;

  private ItemMyCommentBinding(@NonNull LinearLayout rootView, @NonNull FontTextView content,
      @NonNull ImageView ivImage, @NonNull FontTextView time, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivImage = ivImage;
    this.time = time;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_comment, parent, false);
    // When true, parent must not be null; the root is added with the layout params the inflater
    // built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids content and time have no prefix, so their names in a failure message read
      // id/content or id/time.
      id = R.id.content;
      FontTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even though
      // every child was found.
      return new ItemMyCommentBinding((LinearLayout) rootView, content, ivImage, time, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
