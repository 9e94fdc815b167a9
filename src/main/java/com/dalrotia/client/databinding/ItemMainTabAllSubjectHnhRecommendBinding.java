/*
 * Gives typed access to the item_main_tab_all_subject_hnh_recommend layout: a ConstraintLayout
 * root with a single RoundCircleImageView child. Both inflate methods hand the inflated root to
 * bind, which looks up that one child and fails with its resource name if it is absent.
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

public final class ItemMainTabAllSubjectHnhRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleImageView ivNewsImg;

  private ItemMainTabAllSubjectHnhRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleImageView ivNewsImg) {
    this.rootView = rootView;
    this.ivNewsImg = ivNewsImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabAllSubjectHnhRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabAllSubjectHnhRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout params but does not attach; the addView below runs
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_tab_all_subject_hnh_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabAllSubjectHnhRecommendBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_news_img;
      // The same iv_news_img id is read as RoundCircleImageView here, so a layout that puts a
      // plain ImageView under this id throws ClassCastException on assignment.
      RoundCircleImageView ivNewsImg = rootView.findViewById(R.id.iv_news_img);
      if (ivNewsImg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemMainTabAllSubjectHnhRecommendBinding((ConstraintLayout) rootView, ivNewsImg);
    }
    // With one lookup, this is reached only when iv_news_img is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
