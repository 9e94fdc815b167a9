/*
 * Inflates the item_month layout and keeps typed references to its root LinearLayout, a
 * RecyclerView and a plain TextView. Both inflate overloads end in bind, which returns an instance
 * only after finding both child ids and otherwise throws.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDates;

  /**
   * Looked up as a plain TextView, so any TextView class with this id is accepted.
   */
  @NonNull
  public final TextView tvMonthTitle;

  private ItemMonthBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDates,
      @NonNull TextView tvMonthTitle) {
    this.rootView = rootView;
    this.rvDates = rvDates;
    this.tvMonthTitle = tvMonthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_dates;
      RecyclerView rvDates = rootView.findViewById(id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.tv_month_title;
      TextView tvMonthTitle = rootView.findViewById(id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root class throws
      // ClassCastException here after both lookups pass.
      return new ItemMonthBinding((LinearLayout) rootView, rvDates, tvMonthTitle);
    }
    // id still holds the id of the failed lookup, either rv_dates or tv_month_title, in that order
    // of checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
