/*
 * Inflates the fragment_shoot_featured layout and keeps typed references to its LinearLayout root,
 * a RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind. bind looks up each
 * required child by id, then either builds the holder through the private constructor or throws,
 * naming the first id it could not find. The fields are final, so one holder always points at the
 * views of a single inflated tree.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class FragmentShootFeaturedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout rvRefresh;

  private FragmentShootFeaturedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout rvRefresh) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.rvRefresh = rvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShootFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShootFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching here
    // would make inflate return the parent instead of this layout's root, so attachment is done by
    // hand and bind always gets the root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shoot_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShootFeaturedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed one breaks out naming the missing view.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_refresh;
      SmartRefreshLayout rvRefresh = rootView.findViewById(id);
      if (rvRefresh == null) {
        break missingId;
      }

      return new FragmentShootFeaturedBinding((LinearLayout) rootView, rvContent, rvRefresh);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
