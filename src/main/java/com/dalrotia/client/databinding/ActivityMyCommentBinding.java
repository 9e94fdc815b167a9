/*
 * Inflates or wraps the activity_my_comment layout and holds its refreshable list and a nested
 * binding for the included red title bar. Each inflate overload passes the new tree to bind. bind
 * looks up rr_list and then title_bar, builds the nested binding from the title bar view, and
 * constructs the instance. Either id being absent ends in a NullPointerException that names it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.recyclerview.RefreshRecyclerView;

public final class ActivityMyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerView rrList;

  /**
   * Holds the binding wrapped around the title_bar view; the title bar's children are reached
   * through it.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ActivityMyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecyclerView rrList, @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.rrList = rrList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the parent only shapes LayoutParams. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rr_list;
      // findViewById searches the whole tree under rootView. A view found under this id that is
      // not a RefreshRecyclerView fails the typed assignment.
      RefreshRecyclerView rrList = rootView.findViewById(id);
      if (rrList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      // The cast requires the root element to be a LinearLayout.
      return new ActivityMyCommentBinding((LinearLayout) rootView, rrList, binding_titleBar);
    }
    // Example: if rr_list is absent, title_bar is never checked and the message names rr_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
