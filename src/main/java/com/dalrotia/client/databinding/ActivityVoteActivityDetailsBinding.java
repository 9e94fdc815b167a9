/*
 * Binds the activity_vote_activity_details layout but exposes no child views: the binding holds
 * only its ConstraintLayout root. inflate inflates the resource and calls bind, which null-checks
 * and casts the view before wrapping it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityVoteActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityVoteActivityDetailsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added with addView only when attachToParent is true, so parent must then be
   * non-null.
   */
  @NonNull
  public static ActivityVoteActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vote_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no ids to look up, a null rootView is the only case rejected by name; a root that is not
   * a ConstraintLayout throws ClassCastException at the cast.
   */
  @NonNull
  public static ActivityVoteActivityDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityVoteActivityDetailsBinding((ConstraintLayout) rootView);
  }
}
