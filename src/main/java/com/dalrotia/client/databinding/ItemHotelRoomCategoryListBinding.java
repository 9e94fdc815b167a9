/*
 * Wraps a layout whose root is itself a FontTextView with no children to resolve, so bind only
 * checks the root for null and casts it, and both inflate overloads end in bind.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemHotelRoomCategoryListBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private ItemHotelRoomCategoryListBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelRoomCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelRoomCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params; the addView
    // below attaches, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hotel_room_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelRoomCategoryListBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null argument is still rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a FontTextView.
    return new ItemHotelRoomCategoryListBinding((FontTextView) rootView);
  }
}
