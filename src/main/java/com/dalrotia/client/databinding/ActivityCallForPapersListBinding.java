/*
 * Binds activity_call_for_papers_list to typed references to a RefreshRecyclerView list and a red
 * title bar. inflate creates the tree from the layout resource and passes it to bind. bind looks
 * up the list, then the title bar, wraps the title bar in its own binding, and returns a holder
 * rooted in a LinearLayout, or throws naming the first id it cannot find.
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

public final class ActivityCallForPapersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerView rrList;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ActivityCallForPapersListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCallForPapersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallForPapersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params during inflation. The root is added to it
    // afterwards, and only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_call_for_papers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallForPapersListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.rr_list;
      RefreshRecyclerView rrList = rootView.findViewById(id);
      if (rrList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's children are resolved by CommonTitleBarRedBinding.bind on the included
      // view, so titleBar is a nested binding, not a view.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      return new ActivityCallForPapersListBinding((LinearLayout) rootView, rrList,
          binding_titleBar);
    }
    // If the list is present but title_bar is absent, id holds R.id.title_bar when the block is
    // left, and the exception message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
