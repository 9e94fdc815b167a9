/*
 * Binds the popup_pickup_time layout, a LinearLayout root holding two RecyclerViews, rvDate and
 * rvTime. Both inflate overloads end in bind, which finds rv_date first and rv_time second. If
 * either is absent, bind throws a NullPointerException with the missing id's resource name.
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

import com.dalrotia.client.R;

public final class PopupPickupTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvTime;

  private PopupPickupTimeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDate,
      @NonNull RecyclerView rvTime) {
    this.rootView = rootView;
    this.rvDate = rvDate;
    this.rvTime = rvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPickupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPickupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params to the inflated root. It is attached only if
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_pickup_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPickupTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.rv_date;
      RecyclerView rvDate = rootView.findViewById(id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = rootView.findViewById(id);
      if (rvTime == null) {
        break missingId;
      }

      return new PopupPickupTimeBinding((LinearLayout) rootView, rvDate, rvTime);
    }
    // For example, if rv_date is found but rv_time is absent, id is left at R.id.rv_time, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
