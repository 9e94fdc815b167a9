/*
 * Holds typed references to the six child views of layout_subject_one_pic_bottom plus its
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind, which is also
 * the entry point for a tree inflated elsewhere. bind looks each child up by ID in a fixed order
 * and stops at the first miss, throwing with that view's resource name instead of returning a
 * partial binding.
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
import com.dalrotia.client.widget.MyCustomButton;

public final class LayoutSubjectOnePicBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Declared as a plain View, so the element with this ID may be of any view type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FontTextView tvAuthorName;

  @NonNull
  public final FontTextView tvSubjectTitle;

  /**
   * Typed as MyCustomButton even though its name starts with tv. The view with this ID must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyCustomButton tvSubjectTopTitle;

  @NonNull
  public final FontTextView tvTime;

  private LayoutSubjectOnePicBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull View line, @NonNull FontTextView tvAuthorName,
      @NonNull FontTextView tvSubjectTitle, @NonNull MyCustomButton tvSubjectTopTitle,
      @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.line = line;
    this.tvAuthorName = tvAuthorName;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvSubjectTopTitle = tvSubjectTopTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubjectOnePicBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubjectOnePicBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, if asked for, is done by addView so
    // that bind receives the inflated root.
    View root = inflater.inflate(R.layout.layout_subject_one_pic_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubjectOnePicBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single exit for every failed lookup. id is set before each
    // search, so after a break it names the absent view; for example, if iv_image and line exist
    // but tv_author_name does not, the error reports tv_author_name.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      FontTextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      FontTextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_subject_top_title;
      // findViewById infers its return type from the variable, so a view of another class with
      // this ID throws ClassCastException here rather than returning null.
      MyCustomButton tvSubjectTopTitle = rootView.findViewById(id);
      if (tvSubjectTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutSubjectOnePicBottomBinding((ConstraintLayout) rootView, ivImage, line,
          tvAuthorName, tvSubjectTitle, tvSubjectTopTitle, tvTime);
    }
    // Only runs after a break, since every successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
