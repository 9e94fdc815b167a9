/*
 * Binds a header layout whose root TextView is also its one named view, tv_category_title, so no
 * id lookup is needed.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCategoryTitle;

  private ItemCategoryHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by addView below, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHeaderBinding bind(@NonNull View rootView) {
    // The explicit null check throws a named exception before the casts below are reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the root carries the only id, the title field and getRoot() return the same TextView
    // object.
    TextView tvCategoryTitle = (TextView) rootView;

    return new ItemCategoryHeaderBinding((TextView) rootView, tvCategoryTitle);
  }
}
