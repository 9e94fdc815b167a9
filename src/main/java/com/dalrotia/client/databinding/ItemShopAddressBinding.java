/*
 * Binds item_shop_address, a ConstraintLayout root with six children: three FontTextView fields, a
 * CheckBox, an ImageView and a TextView. inflate creates the tree and passes it to bind. bind
 * finds each child by ID in a fixed order. If all six are found it returns a binding holding them
 * all; if any is missing it throws an exception naming the first absent view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemShopAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView address;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView line;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView update;

  private ItemShopAddressBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView address,
      @NonNull CheckBox cbAgree, @NonNull ImageView close, @NonNull TextView line,
      @NonNull FontTextView name, @NonNull FontTextView update) {
    this.rootView = rootView;
    this.address = address;
    this.cbAgree = cbAgree;
    this.close = close;
    this.line = line;
    this.name = name;
    this.update = update;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so this root is what gets returned and bound; a parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_shop_address, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is address, cb_agree, close, line, name, update; id is set before each search, so
    // if close and name were both absent, the error names close and later IDs are never searched.
    missingId: {
      id = R.id.address;
      FontTextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.update;
      FontTextView update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      // All six children are non-null at this point, and the cast requires the root to be a
      // ConstraintLayout.
      return new ItemShopAddressBinding((ConstraintLayout) rootView, address, cbAgree, close, line,
          name, update);
    }
    // The missing ID is turned into its resource name so the exception names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
