/*
 * Inflates the item_minyitong_type3 layout and keeps typed references to its root
 * ConstraintLayout, one ImageView and two FontTextViews. Either inflate overload hands the new
 * root to bind, and bind can also be given a view tree directly. It returns an instance only when
 * all three child ids are found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemMinyitongType3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final FontTextView tvIntroduction;

  @NonNull
  public final FontTextView tvTitle;

  private ItemMinyitongType3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull FontTextView tvIntroduction,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvIntroduction = tvIntroduction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinyitongType3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater makes no layout params for the root from its layout_
    // attributes, so whoever adds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinyitongType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_minyitong_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinyitongType3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Only the three listed ids are checked; other views in the layout are neither searched for
    // nor referenced.
    missingId: {
      id = R.id.iv_background;
      // findViewById also matches the root itself and searches all descendants, so the ImageView
      // may sit at any depth under the root.
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      FontTextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMinyitongType3Binding((ConstraintLayout) rootView, ivBackground,
          tvIntroduction, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
