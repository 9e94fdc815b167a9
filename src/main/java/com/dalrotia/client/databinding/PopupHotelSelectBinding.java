/*
 * Binds the popup_hotel_select layout, a LinearLayout root holding a layout_1 LinearLayout and an
 * rv_list RecyclerView. bind looks both up once, in that order, and either returns a binding with
 * both set or throws naming the missing id.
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

public final class PopupHotelSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field layout1 maps the resource id layout_1; the underscore before the digit is dropped in the
   * field name.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RecyclerView rvList;

  private PopupHotelSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout1,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHotelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHotelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent; a true attachToParent with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.popup_hotel_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHotelSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new PopupHotelSelectBinding((LinearLayout) rootView, layout1, rvList);
    }
    // id here is R.id.layout_1 or R.id.rv_list, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
