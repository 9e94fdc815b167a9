/*
 * Binds the fragment_main_service layout, a LinearLayout root holding one RecyclerView, to typed
 * fields: inflate builds the tree, and bind looks up rv_service_list and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class FragmentMainServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only required descendant; bind fails unless a RecyclerView with id rv_service_list exists
   * somewhere under the root.
   */
  @NonNull
  public final RecyclerView rvServiceList;

  private FragmentMainServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvServiceList) {
    this.rootView = rootView;
    this.rvServiceList = rvServiceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, so bind receives
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_main_service, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_service_list;
      RecyclerView rvServiceList = rootView.findViewById(id);
      if (rvServiceList == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new FragmentMainServiceBinding((LinearLayout) rootView, rvServiceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
