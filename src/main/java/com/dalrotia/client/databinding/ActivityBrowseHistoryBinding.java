/*
 * Binds the activity_browse_history layout to typed references to its list and title bar. inflate
 * builds the view tree from the layout resource and passes it to bind. bind finds each child by id
 * and wraps them in a holder whose fields never change after construction, so callers use these
 * fields instead of calling findViewById again.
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
import com.dalrotia.client.widget.recyclerview.RefreshSwipeRecyclerView;

/**
 * Only bind creates instances, through the private constructor, so every field is non-null once an
 * instance exists.
 */
public final class ActivityBrowseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshSwipeRecyclerView rrList;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ActivityBrowseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshSwipeRecyclerView rrList, @NonNull CommonTitleBarRedBinding titleBar) {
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
  public static ActivityBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, while false keeps the
    // root detached until the check below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_browse_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseHistoryBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.rr_list;
      RefreshSwipeRecyclerView rrList = rootView.findViewById(id);
      if (rrList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityBrowseHistoryBinding((LinearLayout) rootView, rrList, binding_titleBar);
    }
    // For example, if rr_list was found but title_bar was not, id still holds R.id.title_bar, and
    // getResourceName turns it into the full "package:id/name" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
