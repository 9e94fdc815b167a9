/*
 * Wraps the R.layout.item_top_notification hierarchy in a holder exposing its ConstraintLayout
 * root and the two FontTextViews tvTitle and tvViewDetail. Inflation goes through bind, which
 * finds each child by id. If a child is absent, bind throws NullPointerException naming the first
 * absent one instead of returning a partly filled holder.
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

public final class ItemTopNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvViewDetail;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ItemTopNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvViewDetail) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvViewDetail = tvViewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Example: a layout holding tv_title but lacking tv_view_detail passes the first check and
    // sets id to R.id.tv_view_detail. bind then breaks out, and the exception names
    // tv_view_detail.
    missingId: {
      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_detail;
      FontTextView tvViewDetail = rootView.findViewById(id);
      if (tvViewDetail == null) {
        break missingId;
      }

      return new ItemTopNotificationBinding((ConstraintLayout) rootView, tvTitle, tvViewDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
