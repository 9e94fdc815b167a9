/*
 * Binds layout_news_sort, which holds a RecyclerView and a nested title section. bind finds the
 * list first, then the title view, and wraps that view in its own LayoutNewsSortTitleBinding, so
 * one call gives typed access to both levels. inflate creates the layout and routes through the
 * same bind.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class LayoutNewsSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView newsSort;

  /**
   * Built from the view with id news_sort_title; its own fields give access to the icon, more and
   * title views inside that section.
   */
  @NonNull
  public final LayoutNewsSortTitleBinding newsSortTitle;

  private LayoutNewsSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView newsSort, @NonNull LayoutNewsSortTitleBinding newsSortTitle) {
    this.rootView = rootView;
    this.newsSort = newsSort;
    this.newsSortTitle = newsSortTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsSortBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.news_sort;
      RecyclerView newsSort = rootView.findViewById(id);
      if (newsSort == null) {
        break missingId;
      }

      id = R.id.news_sort_title;
      View newsSortTitle = rootView.findViewById(id);
      if (newsSortTitle == null) {
        break missingId;
      }
      // The nested bind runs its own lookups under the found view. A section lacking iv_icon,
      // tv_more or tv_title throws from there, naming that inner id, and a section root that is
      // not a ConstraintLayout fails its cast.
      LayoutNewsSortTitleBinding binding_newsSortTitle = LayoutNewsSortTitleBinding.bind(newsSortTitle);

      return new LayoutNewsSortBinding((ConstraintLayout) rootView, newsSort, binding_newsSortTitle
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
