/*
 * Inflates the item_minyitong_type1 layout and keeps typed references to its root
 * ConstraintLayout, one ImageView and three FontTextViews. Both inflate overloads end in bind,
 * which can also run on an existing view tree. bind either returns an instance with every field
 * set or throws, so no view field of an instance is null.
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

public final class ItemMinyitongType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final FontTextView tvIntroduction;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvTitle;

  private ItemMinyitongType1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackground,
      @NonNull FontTextView tvIntroduction, @NonNull FontTextView tvMore,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvIntroduction = tvIntroduction;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinyitongType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinyitongType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching stays false
    // because an attaching inflate would return the parent instead of the root that bind must
    // search.
    View root = inflater.inflate(R.layout.item_minyitong_type1, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinyitongType1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      FontTextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemMinyitongType1Binding((ConstraintLayout) rootView, ivBackground,
          tvIntroduction, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
