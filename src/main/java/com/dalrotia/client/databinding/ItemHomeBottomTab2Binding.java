/*
 * Binds the item_home_bottom_tab_2 layout: a root LinearLayout with an icon and a tab label.
 * Unlike the other tab bindings here, the label is a plain framework CheckedTextView rather than a
 * RegularFontCheckedTextView, so tvTabName offers only the CheckedTextView API without a cast.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemHomeBottomTab2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CheckedTextView tvTabName;

  private ItemHomeBottomTab2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull CheckedTextView tvTabName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBottomTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build fitting layout params; addView below does the attaching,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_bottom_tab_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomTab2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      // If a view with the tv_tab_name id exists but is not a CheckedTextView, the generic
      // findViewById throws ClassCastException here instead of reaching the null check.
      CheckedTextView tvTabName = rootView.findViewById(id);
      if (tvTabName == null) {
        break missingId;
      }

      return new ItemHomeBottomTab2Binding((LinearLayout) rootView, ivIcon, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
