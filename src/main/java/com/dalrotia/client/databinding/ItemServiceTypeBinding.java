/*
 * Binds the item_service_type layout: a divider, a LinearLayout, a nested RecyclerView and a name
 * label inside a ConstraintLayout. Calls flow from inflate into bind, which finds each of the four
 * ids in order and builds the holder only when all are present. A missing id ends bind with a
 * NullPointerException naming that id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemServiceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so any widget with the line id passes the lookup in bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llType;

  /**
   * A RecyclerView nested inside this item. The binding locates it but gives it no adapter.
   */
  @NonNull
  public final RecyclerView rvServiceItems;

  @NonNull
  public final FontTextView tvName;

  private ItemServiceTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull LinearLayout llType, @NonNull RecyclerView rvServiceItems,
      @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.line = line;
    this.llType = llType;
    this.rvServiceItems = rvServiceItems;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the item root. addView then
    // attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is line, ll_type, rv_service_items, tv_name, and the first null result decides
    // which id is reported.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rv_service_items;
      RecyclerView rvServiceItems = rootView.findViewById(id);
      if (rvServiceItems == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ItemServiceTypeBinding((ConstraintLayout) rootView, line, llType, rvServiceItems,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
