/*
 * Wraps layout_common_comment, whose root view is itself the RecyclerView. Because of that, bind
 * does no id lookup and sets rootView and rvComments to the same object. The inflate overloads
 * inflate the layout and pass its root to bind.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class LayoutCommonCommentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvComments;

  private LayoutCommonCommentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvComments) {
    this.rootView = rootView;
    this.rvComments = rvComments;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonCommentBinding bind(@NonNull View rootView) {
    // There is no child lookup to catch a null root, and a null would pass both casts and be
    // stored, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView rvComments = (RecyclerView) rootView;

    return new LayoutCommonCommentBinding((RecyclerView) rootView, rvComments);
  }
}
