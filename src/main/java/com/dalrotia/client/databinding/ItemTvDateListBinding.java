/*
 * Exposes the children of R.layout.item_tv_date_list through final fields: the FontTextViews date
 * and dateStr, and a plain View named view, all under a ConstraintLayout root. Both inflate
 * overloads end in bind, which looks the three ids up in turn and builds the holder or throws
 * naming the first id not found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemTvDateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView date;

  @NonNull
  public final FontTextView dateStr;

  @NonNull
  public final View view;

  /**
   * Private; the only caller is bind, which passes views it has already checked for null.
   */
  private ItemTvDateListBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView date,
      @NonNull FontTextView dateStr, @NonNull View view) {
    this.rootView = rootView;
    this.date = date;
    this.dateStr = dateStr;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvDateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tv_date_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvDateListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.date;
      FontTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_str;
      FontTextView dateStr = rootView.findViewById(id);
      if (dateStr == null) {
        break missingId;
      }

      // Typed as plain View, so any widget carrying this id satisfies the lookup; only its absence
      // stops bind.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemTvDateListBinding((ConstraintLayout) rootView, date, dateStr, view);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message, such
    // as one ending in id/date_str when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
