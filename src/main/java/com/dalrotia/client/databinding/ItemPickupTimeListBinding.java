/*
 * Binds item_pickup_time_list, a LinearLayout row with one FontTextView for the time. inflate
 * builds the row and calls bind, which finds the text by id and either returns the binding or
 * throws naming the id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemPickupTimeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView time;

  private ItemPickupTimeListBinding(@NonNull LinearLayout rootView, @NonNull FontTextView time) {
    this.rootView = rootView;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row, not the parent, is passed to bind. The manual add below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pickup_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupTimeListBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.time;
      // The assignment casts the found view to FontTextView. A view with this id of another class
      // throws ClassCastException here.
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root is cast unchecked and must be a LinearLayout.
      return new ItemPickupTimeListBinding((LinearLayout) rootView, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
