/*
 * Wraps an inflated item_circle_main_page_subject_child view, a ConstraintLayout holding a
 * RoundCircleImageView from an external library and a FontTextView title. Both inflate paths
 * finish in bind, which verifies both children by ID before calling the private constructor, so
 * the public fields are never null after construction.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.newki.circle_round.RoundCircleImageView;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemCircleMainPageSubjectChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleImageView ivImage;

  @NonNull
  public final FontTextView tvTitle;

  private ItemCircleMainPageSubjectChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleImageView ivImage, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleMainPageSubjectChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleMainPageSubjectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can use its layout parameters. Adding the view is
    // done manually below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle_main_page_subject_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleMainPageSubjectChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      // findViewById is generic, so if iv_image resolved to a view that is not a
      // RoundCircleImageView, the assignment would throw ClassCastException instead of reaching
      // the null check.
      RoundCircleImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCircleMainPageSubjectChildBinding((ConstraintLayout) rootView, ivImage,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
