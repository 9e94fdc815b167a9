/*
 * Binds the fragment_my_comment layout, whose root is a StateLayout, to a single
 * RefreshRecyclerView field: inflate builds the tree, and bind looks up rr_list and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.StateLayout;
import com.dalrotia.client.widget.recyclerview.RefreshRecyclerView;

public final class FragmentMyCommentBinding implements ViewBinding {
  /**
   * Typed as StateLayout because bind casts the root to that class, so any root of another class
   * fails binding.
   */
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RefreshRecyclerView rrList;

  private FragmentMyCommentBinding(@NonNull StateLayout rootView,
      @NonNull RefreshRecyclerView rrList) {
    this.rootView = rootView;
    this.rrList = rrList;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; addView below attaches the root, so bind gets the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_my_comment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rr_list;
      RefreshRecyclerView rrList = rootView.findViewById(id);
      if (rrList == null) {
        break missingId;
      }

      // The root must be a StateLayout, otherwise this cast throws ClassCastException even though
      // rr_list was found.
      return new FragmentMyCommentBinding((StateLayout) rootView, rrList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
