/*
 * Binds the activity_vote_collect layout and keeps only its ConstraintLayout root, with no child
 * fields. inflate inflates the resource and hands it to bind, which rejects null and casts the
 * view before wrapping it.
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

public final class ActivityVoteCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityVoteCollectBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is then added with
   * addView.
   */
  @NonNull
  public static ActivityVoteCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vote_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView fails with a NullPointerException naming rootView, and a root of the wrong
   * type fails with ClassCastException.
   */
  @NonNull
  public static ActivityVoteCollectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityVoteCollectBinding((ConstraintLayout) rootView);
  }
}
