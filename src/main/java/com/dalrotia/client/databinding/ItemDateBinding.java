/*
 * Wraps the item_date layout, whose root is a FrameLayout, and exposes four of its child views as
 * public fields. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated root to bind. Both paths end in bind, which looks up each child by ID. It
 * builds the instance only if all four are found, and otherwise throws with the missing ID's
 * resource name.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHoliday;

  @NonNull
  public final TextView tvPrice;

  private ItemDateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView tvDate, @NonNull TextView tvHoliday, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvDate = tvDate;
    this.tvHoliday = tvHoliday;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and passing parent only lets the root take layout
    // parameters from it. Attaching, when asked for, is done by addView below, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id always holds the most recently searched ID. After a break it names the first view that
    // was not found, in the order ll_bg, tv_date, tv_holiday, tv_price.
    missingId: {
      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_holiday;
      TextView tvHoliday = rootView.findViewById(id);
      if (tvHoliday == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast needs the root itself to be a FrameLayout, so any other root type throws
      // ClassCastException here even when all four children were found.
      return new ItemDateBinding((FrameLayout) rootView, llBg, tvDate, tvHoliday, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
