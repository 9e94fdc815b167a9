/*
 * Binds the activity_learn_activities layout, whose ConstraintLayout root holds a RecyclerView and
 * an included learn title bar. bind finds both by id, wraps the title bar in LearnTitleBarBinding
 * and builds the holder. Either inflate overload creates the tree first and then calls bind.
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

public final class ActivityLearnActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTop;

  /**
   * Nested binding for the included layout, built from the view found under title_bar.
   */
  @NonNull
  public final LearnTitleBarBinding titleBar;

  private ActivityLearnActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTop, @NonNull LearnTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.rvTop = rvTop;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent needs a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_learn_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnActivitiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_top;
      RecyclerView rvTop = rootView.findViewById(id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view.
      LearnTitleBarBinding binding_titleBar = LearnTitleBarBinding.bind(titleBar);

      return new ActivityLearnActivitiesBinding((ConstraintLayout) rootView, rvTop,
          binding_titleBar);
    }
    // With rv_top present but title_bar absent, id is R.id.title_bar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
