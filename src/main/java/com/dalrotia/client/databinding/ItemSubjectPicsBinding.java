/*
 * Binds the subject pictures item: an image and a title text view under a ConstraintLayout root.
 * inflate creates the view and passes it to bind, which finds iv_news_img and then
 * tv_subject_title. If either is missing, bind throws a NullPointerException naming the first one
 * not found instead of returning a binding.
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

public final class ItemSubjectPicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewsImg;

  @NonNull
  public final FontTextView tvSubjectTitle;

  private ItemSubjectPicsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNewsImg,
      @NonNull FontTextView tvSubjectTitle) {
    this.rootView = rootView;
    this.ivNewsImg = ivNewsImg;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only provides layout params. When attachToParent is
    // true the root is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subject_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectPicsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_news_img;
      ImageView ivNewsImg = rootView.findViewById(id);
      if (ivNewsImg == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      FontTextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast assumes the layout's root element is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemSubjectPicsBinding((ConstraintLayout) rootView, ivNewsImg, tvSubjectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
