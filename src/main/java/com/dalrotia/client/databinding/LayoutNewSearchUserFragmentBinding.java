/*
 * Binds the layout_new_search_user_fragment layout, whose root is a SmartRefreshLayout wrapping a
 * RecyclerView. The static inflate methods create the tree and pass its root to bind, which finds
 * rv_list by id and returns both views, or throws naming rv_list when it is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class LayoutNewSearchUserFragmentBinding implements ViewBinding {
  /**
   * Kept under its own type so getRoot can return SmartRefreshLayout and callers can use its
   * methods without casting.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private LayoutNewSearchUserFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewSearchUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewSearchUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the SmartRefreshLayout itself, which bind
    // requires; a true attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_search_user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewSearchUserFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the bound view to be the SmartRefreshLayout root, not the RecyclerView
      // or a view around it.
      return new LayoutNewSearchUserFragmentBinding((SmartRefreshLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
