/*
 * Holds the views of the item_home_bottom_center_tab layout: a root LinearLayout, an icon
 * ImageView and a RegularFontCheckedTextView label. The inflate overloads inflate the layout and
 * hand the root to bind, which resolves both children by id and throws if either is absent, so a
 * constructed binding never holds a null child.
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

public final class ItemHomeBottomCenterTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RegularFontCheckedTextView tvTabName;

  private ItemHomeBottomCenterTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RegularFontCheckedTextView tvTabName) {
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
  public static ItemHomeBottomCenterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomCenterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_bottom_center_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomCenterTabBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, while full
    // success returns from inside it, so the throw is reached only when a view is missing.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      RegularFontCheckedTextView tvTabName = rootView.findViewById(id);
      if (tvTabName == null) {
        break missingId;
      }

      return new ItemHomeBottomCenterTabBinding((LinearLayout) rootView, ivIcon, tvTabName);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name, for example one
    // ending in id/tv_tab_name when only the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
