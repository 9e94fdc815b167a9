/*
 * Binds layout_subject_one_pic_more to an object exposing one ImageView and three FontTextViews
 * under a ConstraintLayout root. The inflate overloads create the views from the resource and
 * delegate to bind. bind finds each child by ID in turn and either returns the binding or throws a
 * NullPointerException carrying the resource name of the first child that is absent.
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

public final class LayoutSubjectOnePicMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FontTextView tvGetMore;

  @NonNull
  public final FontTextView tvSubTitle;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, so instances come only from bind, which guarantees that every field is non-null.
   */
  private LayoutSubjectOnePicMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull FontTextView tvGetMore, @NonNull FontTextView tvSubTitle,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvGetMore = tvGetMore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubjectOnePicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubjectOnePicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps root as the layout's own top
    // view, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_subject_one_pic_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubjectOnePicMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups in order: iv_image, tv_get_more, tv_sub_title, tv_title. A null at any step
    // jumps past the return with id set to that step's ID.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_get_more;
      FontTextView tvGetMore = rootView.findViewById(id);
      if (tvGetMore == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      FontTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the children are searched anywhere below it,
      // not only among direct children.
      return new LayoutSubjectOnePicMoreBinding((ConstraintLayout) rootView, ivImage, tvGetMore,
          tvSubTitle, tvTitle);
    }
    // The resource name makes the error readable; for example, a missing tv_sub_title is reported
    // by its entry name rather than by its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
