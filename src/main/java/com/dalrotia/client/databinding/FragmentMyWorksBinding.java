/*
 * Binds the fragment_my_works layout, a LinearLayout root holding one RefreshRecyclerView, to
 * typed fields: inflate builds the tree, and bind looks up rr_list and throws a
 * NullPointerException naming that id if it is absent.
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

public final class FragmentMyWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same rr_list id as FragmentMyCommentBinding, but here it sits under a LinearLayout
   * root rather than a StateLayout.
   */
  @NonNull
  public final RefreshRecyclerView rrList;

  private FragmentMyWorksBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecyclerView rrList) {
    this.rootView = rootView;
    this.rrList = rrList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; addView below attaches the root, so bind gets the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_my_works, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWorksBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rr_list;
      RefreshRecyclerView rrList = rootView.findViewById(id);
      if (rrList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after the
      // lookup has succeeded.
      return new FragmentMyWorksBinding((LinearLayout) rootView, rrList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
