/*
 * Inflates or wraps the fragment_one_news_shoot layout, a LinearLayout root holding the
 * FontCheckTextView views hot_sort and new_sort, a ConstraintLayout sort_layout, the RecyclerView
 * rv_content and the SmartRefreshLayout srl. Both inflate overloads end in bind, which resolves
 * the five children in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontCheckTextView;

public final class FragmentOneNewsShootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontCheckTextView hotSort;

  @NonNull
  public final FontCheckTextView newSort;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ConstraintLayout sortLayout;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentOneNewsShootBinding(@NonNull LinearLayout rootView,
      @NonNull FontCheckTextView hotSort, @NonNull FontCheckTextView newSort,
      @NonNull RecyclerView rvContent, @NonNull ConstraintLayout sortLayout,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.hotSort = hotSort;
    this.newSort = newSort;
    this.rvContent = rvContent;
    this.sortLayout = sortLayout;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneNewsShootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneNewsShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params without being attached to. A true
    // attachToParent then adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_one_news_shoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneNewsShootBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first miss. With new_sort and srl both absent,
      // hot_sort is found, new_sort sets id, and srl is never searched.
      FontCheckTextView hotSort = rootView.findViewById(R.id.hot_sort);
      if (hotSort == null) {
        id = R.id.hot_sort;
        break missingId;
      }

      FontCheckTextView newSort = rootView.findViewById(R.id.new_sort);
      if (newSort == null) {
        id = R.id.new_sort;
        break missingId;
      }

      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        id = R.id.rv_content;
        break missingId;
      }

      // findViewById searches all descendants, so sort_layout need not be a direct child of the
      // root.
      ConstraintLayout sortLayout = rootView.findViewById(R.id.sort_layout);
      if (sortLayout == null) {
        id = R.id.sort_layout;
        break missingId;
      }

      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        id = R.id.srl;
        break missingId;
      }

      // All five lookups have passed at this point. The root cast assumes a LinearLayout and
      // throws ClassCastException for any other type.
      return new FragmentOneNewsShootBinding((LinearLayout) rootView, hotSort, newSort, rvContent,
          sortLayout, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
