/*
 * Wraps the layout_one_pic_subject view tree in an object that holds its FrameLayout root, an
 * ImageView and a FontTextView, so callers reach these children without repeated lookups. Both
 * inflate overloads build the tree and hand it to bind. bind finds each child by id and either
 * returns a filled binding or throws, naming the first id it could not find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutOnePicSubjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final FontTextView tvSubjectTitle;

  private LayoutOnePicSubjectBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull FontTextView tvSubjectTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnePicSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnePicSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the inflater uses parent only for layout params.
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_one_pic_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnePicSubjectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Checks run in field order, and the first null jumps past the return: with both children
    // absent, the exception names iv_img.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      FontTextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      return new LayoutOnePicSubjectBinding((FrameLayout) rootView, ivImg, tvSubjectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
