/*
 * Binds the item_service_type_child layout, a LinearLayout root with an icon and a name label.
 * inflate hands the inflated root to bind, which finds iv_icon and then tv_name and builds the
 * holder only if both exist. getRoot returns a LinearLayout rather than a ConstraintLayout,
 * matching the root cast in bind.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemServiceTypeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FontTextView tvName;

  private ItemServiceTypeChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTypeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTypeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the child root, so bind casts the right view. The
    // parent, when set, still supplies layout params.
    View root = inflater.inflate(R.layout.item_service_type_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTypeChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both ids are absent, the message names iv_icon, since it is checked first.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemServiceTypeChildBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    // Reached only through a break, after id was set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
