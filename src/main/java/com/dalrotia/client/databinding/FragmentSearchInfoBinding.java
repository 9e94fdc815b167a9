/*
 * Wraps the fragment_search_info layout: a ConstraintLayout root with one RefreshRecyclerView
 * child. inflate produces the tree and hands it to bind. bind's single lookup either yields the
 * complete binding or throws, naming rr_list.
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
import com.dalrotia.client.widget.recyclerview.RefreshRecyclerView;

public final class FragmentSearchInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView rrList;

  private FragmentSearchInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView rrList) {
    this.rootView = rootView;
    this.rrList = rrList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind casts;
    // attaching is done below.
    View root = inflater.inflate(R.layout.fragment_search_info, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so it is the only ID the exception below can report.
      id = R.id.rr_list;
      RefreshRecyclerView rrList = rootView.findViewById(id);
      if (rrList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new FragmentSearchInfoBinding((ConstraintLayout) rootView, rrList);
    }
    // Converts the numeric ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
