/*
 * Gives typed access to the item_main_tab_all_subject_w_h_equal layout: a ConstraintLayout root
 * holding a RoundCircleImageView, a MyCustomButton and a FontTextView. Both inflate methods build
 * the tree and pass its root to bind. bind looks up the three children in a fixed order and stops
 * at the first id it cannot find. It reports that id's resource name in a NullPointerException, so
 * a returned object always holds all three views.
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
import com.dalrotia.client.widget.MyCustomButton;

public final class ItemMainTabAllSubjectWHEqualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleImageView ivNewsImg;

  @NonNull
  public final MyCustomButton tvSubjectTag;

  @NonNull
  public final FontTextView tvSubjectTitle;

  private ItemMainTabAllSubjectWHEqualBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleImageView ivNewsImg, @NonNull MyCustomButton tvSubjectTag,
      @NonNull FontTextView tvSubjectTitle) {
    this.rootView = rootView;
    this.ivNewsImg = ivNewsImg;
    this.tvSubjectTag = tvSubjectTag;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabAllSubjectWHEqualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabAllSubjectWHEqualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the root is added below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_main_tab_all_subject_w_h_equal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabAllSubjectWHEqualBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_news_img;
      // The found view is cast to RoundCircleImageView on assignment, so a plain ImageView under
      // this id throws ClassCastException.
      RoundCircleImageView ivNewsImg = rootView.findViewById(R.id.iv_news_img);
      if (ivNewsImg == null) {
        break missingId;
      }

      id = R.id.tv_subject_tag;
      // tv_subject_tag is read as MyCustomButton; a view of another class with this id fails at
      // this assignment.
      MyCustomButton tvSubjectTag = rootView.findViewById(R.id.tv_subject_tag);
      if (tvSubjectTag == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      FontTextView tvSubjectTitle = rootView.findViewById(R.id.tv_subject_title);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      // Reached only after all three children were found; a root that is not a ConstraintLayout
      // still throws ClassCastException.
      return new ItemMainTabAllSubjectWHEqualBinding((ConstraintLayout) rootView, ivNewsImg,
          tvSubjectTag, tvSubjectTitle);
    }
    // With tv_subject_tag and tv_subject_title both missing, lookup stops at tv_subject_tag and
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
