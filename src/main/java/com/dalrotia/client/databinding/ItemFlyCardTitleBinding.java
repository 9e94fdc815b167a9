/*
 * Binds the item_fly_card_title layout, a LinearLayout root with one ImageView and one
 * FontTextView. Inflation passes the tree to bind, which looks up the image first and then the
 * text. It throws a NullPointerException naming the first id not found, and otherwise returns a
 * binding over the cast root.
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

public final class ItemFlyCardTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleImg;

  @NonNull
  public final FontTextView tvTitleName;

  private ItemFlyCardTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleImg,
      @NonNull FontTextView tvTitleName) {
    this.rootView = rootView;
    this.ivTitleImg = ivTitleImg;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlyCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlyCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the layout root, not parent, which is what bind expects;
    // parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_fly_card_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlyCardTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // If iv_title_img is missing, the block exits with id still R.id.iv_title_img and
      // tv_title_name is never searched.
      id = R.id.iv_title_img;
      ImageView ivTitleImg = rootView.findViewById(id);
      if (ivTitleImg == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      FontTextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another type throws ClassCastException.
      return new ItemFlyCardTitleBinding((LinearLayout) rootView, ivTitleImg, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
