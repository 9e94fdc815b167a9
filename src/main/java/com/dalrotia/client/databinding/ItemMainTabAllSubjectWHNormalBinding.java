/*
 * Gives typed access to the item_main_tab_all_subject_w_h_normal layout: a ConstraintLayout root
 * with an ImageView, a MyCustomButton and two FontTextViews. Both inflate methods build the tree
 * from that resource and pass its root to bind. bind looks up the four children by id in a fixed
 * order and fails on the first one absent, naming it. Otherwise it stores the root and all four
 * children in final fields.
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

public final class ItemMainTabAllSubjectWHNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewsImg;

  @NonNull
  public final MyCustomButton tvSubjectTag;

  @NonNull
  public final FontTextView tvSubjectTitle;

  @NonNull
  public final FontTextView tvTag;

  private ItemMainTabAllSubjectWHNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewsImg, @NonNull MyCustomButton tvSubjectTag,
      @NonNull FontTextView tvSubjectTitle, @NonNull FontTextView tvTag) {
    this.rootView = rootView;
    this.ivNewsImg = ivNewsImg;
    this.tvSubjectTag = tvSubjectTag;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabAllSubjectWHNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabAllSubjectWHNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params while the inflater leaves it unattached; the add
    // below runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_tab_all_subject_w_h_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabAllSubjectWHNormalBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_news_img;
      // Here iv_news_img is a plain ImageView, so a RoundCircleImageView under this id still fits
      // this cast, while an unrelated view class throws ClassCastException.
      ImageView ivNewsImg = rootView.findViewById(R.id.iv_news_img);
      if (ivNewsImg == null) {
        break missingId;
      }

      id = R.id.tv_subject_tag;
      // tv_subject_tag must be a MyCustomButton, and tv_tag below a FontTextView; a mismatch
      // throws ClassCastException at assignment.
      MyCustomButton tvSubjectTag = rootView.findViewById(R.id.tv_subject_tag);
      if (tvSubjectTag == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      FontTextView tvSubjectTitle = rootView.findViewById(R.id.tv_subject_title);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      FontTextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMainTabAllSubjectWHNormalBinding((ConstraintLayout) rootView, ivNewsImg,
          tvSubjectTag, tvSubjectTitle, tvTag);
    }
    // If tv_subject_title and tv_tag are both missing, tv_subject_title is checked first and is
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
