/*
 * Binds the layout_tab_fragment view, whose root is a SmartRefreshLayout, and holds typed
 * references to its FrameLayout and RecyclerView children. inflate creates the tree and delegates
 * to bind, which resolves the two children by ID. getRoot returns the refresh layout itself rather
 * than either child.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class LayoutTabFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView rvList;

  private LayoutTabFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below so the binding controls it. A true flag with a
    // null parent therefore throws a NullPointerException there, not inside the inflater.
    View root = inflater.inflate(R.layout.layout_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The frameLayout lookup runs before rv_list. If the first lookup fails, the second is never
    // tried, and the message names whichever ID was assigned last.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a SmartRefreshLayout, and it throws a
      // ClassCastException if that changes.
      return new LayoutTabFragmentBinding((SmartRefreshLayout) rootView, frameLayout, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
