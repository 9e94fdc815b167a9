/*
 * Wraps an inflated item_circle_main_page_subject block whose root is a ConstraintLayout, exposing
 * a RecyclerView for stories and two FontTextViews, one for the topic and one for more. bind looks
 * the three children up in a fixed order and constructs the binding only when all are found.
 * Otherwise it throws NullPointerException naming the first one missing. No adapter or layout
 * manager is set on the RecyclerView here.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemCircleMainPageSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStory;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvTopic;

  private ItemCircleMainPageSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStory, @NonNull FontTextView tvMore, @NonNull FontTextView tvTopic) {
    this.rootView = rootView;
    this.rvStory = rvStory;
    this.tvMore = tvMore;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleMainPageSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleMainPageSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, parent is used only for layout parameters; with a null parent, the
    // root's layout attributes from the XML are not turned into layout parameters.
    View root = inflater.inflate(R.layout.item_circle_main_page_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleMainPageSubjectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rv_story, tv_more, tv_topic; if rv_story exists but tv_more does not, id still
    // holds R.id.tv_more at the break and tv_topic is never searched.
    missingId: {
      id = R.id.rv_story;
      RecyclerView rvStory = rootView.findViewById(id);
      if (rvStory == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      FontTextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      return new ItemCircleMainPageSubjectBinding((ConstraintLayout) rootView, rvStory, tvMore,
          tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
