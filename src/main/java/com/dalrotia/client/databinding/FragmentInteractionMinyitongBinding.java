/*
 * Gives typed access to the two RecyclerViews of a layout whose root is a SmartRefreshLayout, so
 * callers do not repeat lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each child by id, throws on the first one absent, and only then calls the
 * private constructor, so every field is set once and never null.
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

public final class FragmentInteractionMinyitongBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvColumns;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentInteractionMinyitongBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvColumns, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvColumns = rvColumns;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractionMinyitongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractionMinyitongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root; parent, when given, only supplies layout params. The root is added by hand
    // afterwards, so true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_interaction_minyitong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractionMinyitongBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_columns;
      RecyclerView rvColumns = rootView.findViewById(id);
      if (rvColumns == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SmartRefreshLayout; any other root type throws
      // ClassCastException here, even though both children were found.
      return new FragmentInteractionMinyitongBinding((SmartRefreshLayout) rootView, rvColumns,
          rvContent);
    }
    // id still holds the lookup that failed; if both lists are absent, only rv_columns is named,
    // because rv_content is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
