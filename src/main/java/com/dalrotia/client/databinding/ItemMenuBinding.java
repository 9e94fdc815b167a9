/*
 * Binds a menu item row: a LinearLayout with an icon ImageView and a name TextView, looked up by
 * the camel-case IDs ivIcon and tvName. bind must find both or it throws with the resource name of
 * the first one absent. The binding then keeps direct references, so callers avoid repeated
 * lookups.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ItemMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvName) {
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
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; the parent-less inflate applies no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, addView dereferences parent, so it must then be non-null.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Reached only after ivIcon was found; a missing tvName alone yields a message naming
      // tvName.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMenuBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
