/*
 * Gives typed access to the item_main_tab_all_subject layout: a ConstraintLayout root with one
 * ImageView and one FontTextView. Both inflate methods build the tree and pass its root to bind.
 * bind looks up the two children by id, reports the first one missing by resource name, and
 * otherwise wraps the root and children in final fields.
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

public final class ItemMainTabAllSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewsImg;

  @NonNull
  public final FontTextView tvTopicTitle;

  private ItemMainTabAllSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewsImg, @NonNull FontTextView tvTopicTitle) {
    this.rootView = rootView;
    this.ivNewsImg = ivNewsImg;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabAllSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabAllSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root joins it below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_tab_all_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabAllSubjectBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_news_img;
      // iv_news_img is read as a plain ImageView here; a view with this id of an unrelated class
      // throws ClassCastException on assignment.
      ImageView ivNewsImg = rootView.findViewById(R.id.iv_news_img);
      if (ivNewsImg == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      FontTextView tvTopicTitle = rootView.findViewById(R.id.tv_topic_title);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMainTabAllSubjectBinding((ConstraintLayout) rootView, ivNewsImg, tvTopicTitle);
    }
    // With both ids missing, iv_news_img is checked first and is the only one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
