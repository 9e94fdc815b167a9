/*
 * Inflates or wraps the activity_more_column layout and holds its recycler list, its title text
 * and a nested binding for the included red title bar. Each inflate overload ends in bind. bind
 * resolves rv_list, title and title_bar in that order, wraps the title bar view in
 * CommonTitleBarRedBinding, and passes the results to the private constructor. Any missing id
 * stops the sequence and throws a NullPointerException carrying that id's resource name.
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
import com.dalrotia.client.widget.TitleFontTextView;

public final class ActivityMoreColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleFontTextView title;

  /**
   * Holds the binding built from the title_bar view; its children are reached through this object.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ActivityMoreColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TitleFontTextView title,
      @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that LayoutParams are generated; attaching happens below, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreColumnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      // A view found under this id that is not a TitleFontTextView causes a ClassCastException at
      // this assignment.
      TitleFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityMoreColumnBinding((ConstraintLayout) rootView, rvList, title,
          binding_titleBar);
    }
    // Example: if rv_list is absent, the first check breaks out at once and the message names
    // rv_list, whatever the state of the other two ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
