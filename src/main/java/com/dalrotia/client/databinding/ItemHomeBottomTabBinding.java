/*
 * Binds the item_home_bottom_tab layout: a root LinearLayout holding an icon, an ivNotRead image
 * and a RegularFontCheckedTextView label. inflate hands the new root to bind, which finds the
 * three children in order and either returns a binding holding all of them or throws, naming the
 * first missing id.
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
import com.dalrotia.client.widget.RegularFontCheckedTextView;

public final class ItemHomeBottomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This view is as required as the icon and the label: a layout without an iv_not_read view
   * cannot be bound, even if the other two views exist.
   */
  @NonNull
  public final ImageView ivNotRead;

  @NonNull
  public final RegularFontCheckedTextView tvTabName;

  private ItemHomeBottomTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNotRead, @NonNull RegularFontCheckedTextView tvTabName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivNotRead = ivNotRead;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomTabBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Order matters only for the error: if both iv_not_read and tv_tab_name are missing, id is
    // R.id.iv_not_read at the break, so the message names that view.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_not_read;
      ImageView ivNotRead = rootView.findViewById(id);
      if (ivNotRead == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      RegularFontCheckedTextView tvTabName = rootView.findViewById(id);
      if (tvTabName == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout throws ClassCastException here.
      return new ItemHomeBottomTabBinding((LinearLayout) rootView, ivIcon, ivNotRead, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
