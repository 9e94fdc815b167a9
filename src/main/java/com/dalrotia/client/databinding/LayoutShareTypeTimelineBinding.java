/*
 * Gives typed access to the ConstraintLayout root of the layout_share_type_timeline layout, which
 * has no child views bound by id. The inflate overloads create the tree and pass it to bind, which
 * rejects null and wraps the root.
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

public final class LayoutShareTypeTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutShareTypeTimelineBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTypeTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTypeTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the new root instead of the parent. A
    // requested attach is done by addView below, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_type_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareTypeTimelineBinding bind(@NonNull View rootView) {
    // Without this check a null argument would pass the cast and produce a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new LayoutShareTypeTimelineBinding((ConstraintLayout) rootView);
  }
}
