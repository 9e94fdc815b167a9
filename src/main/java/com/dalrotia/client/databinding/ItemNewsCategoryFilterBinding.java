/*
 * Binds the item_news_category_filter layout, whose FrameLayout root holds one FontTextView for
 * the category filter name. The inflate overloads create the tree and defer to bind. bind finds
 * the text view, throws if it is absent, and otherwise returns the wrapper.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemNewsCategoryFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView tvCategoryFilterName;

  private ItemNewsCategoryFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView tvCategoryFilterName) {
    this.rootView = rootView;
    this.tvCategoryFilterName = tvCategoryFilterName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so that the item root, not the parent, is returned.
    // A given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_news_category_filter, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCategoryFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_category_filter_name;
      FontTextView tvCategoryFilterName = (FontTextView) rootView.findViewById(id);
      if (tvCategoryFilterName == null) {
        break missingId;
      }

      // The cast fails if the root is not a FrameLayout.
      return new ItemNewsCategoryFilterBinding((FrameLayout) rootView, tvCategoryFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
