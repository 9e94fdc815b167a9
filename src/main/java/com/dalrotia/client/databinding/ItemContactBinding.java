/*
 * Wraps an inflated item_contact row, a LinearLayout with a CheckBox for selection and TextViews
 * for name and position. bind confirms all three children before constructing, so the public
 * fields are usable as soon as inflate returns.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private ItemContactBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater only borrows parent for layout parameters; the row
    // joins the parent solely through the addView below.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These lookups use camelCase IDs rather than the snake_case ones used elsewhere. Each step
      // overwrites id first, so a missing tvPosition yields a message ending in id/tvPosition.
      id = R.id.cbSelect;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // The cast requires item_contact's root to be a LinearLayout; otherwise ClassCastException
      // is thrown.
      return new ItemContactBinding((LinearLayout) rootView, cbSelect, tvName, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
