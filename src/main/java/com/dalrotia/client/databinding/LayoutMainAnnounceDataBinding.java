/*
 * Binds layout_main_announce_data, whose CardView root contains an ImageView and an
 * AutoScrollRecyclerView. inflate builds the views and bind finds both by id, returning the
 * binding or throwing with the name of the first id not found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.recyclerview.AutoScrollRecyclerView;

public final class LayoutMainAnnounceDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AutoScrollRecyclerView rvList;

  private LayoutMainAnnounceDataBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull AutoScrollRecyclerView rvList) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainAnnounceDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so callers attach getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainAnnounceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_announce_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainAnnounceDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_list;
      AutoScrollRecyclerView rvList = rootView.findViewById(R.id.rv_list);
      // The list is looked up only after iv_icon has resolved; bind sets no adapter or layout
      // manager on it, so that setup is up to the code using the binding.
      if (rvList == null) {
        break missingId;
      }

      return new LayoutMainAnnounceDataBinding((CardView) rootView, ivIcon, rvList);
    }
    // Reached only through a break, with id holding the resource id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
