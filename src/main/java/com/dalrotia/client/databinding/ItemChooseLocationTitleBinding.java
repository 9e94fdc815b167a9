/*
 * Wraps an inflated item_choose_location_title row, a LinearLayout, and exposes its address and
 * name FontTextView children. Both inflate overloads end in bind, which is the only caller of the
 * private constructor, so an instance exists only once every required child has been found.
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

public final class ItemChooseLocationTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvLocationAddr;

  @NonNull
  public final FontTextView tvLocationName;

  private ItemChooseLocationTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvLocationAddr, @NonNull FontTextView tvLocationName) {
    this.rootView = rootView;
    this.tvLocationAddr = tvLocationAddr;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseLocationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseLocationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout parameters. The view
    // is added below only when asked, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_choose_location_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseLocationTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view: with tv_location_name absent, the message ends in id/tv_location_name.
    missingId: {
      id = R.id.tv_location_addr;
      FontTextView tvLocationAddr = rootView.findViewById(id);
      if (tvLocationAddr == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      FontTextView tvLocationName = rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      return new ItemChooseLocationTitleBinding((LinearLayout) rootView, tvLocationAddr,
          tvLocationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
