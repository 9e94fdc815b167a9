/*
 * Binds the item_interaction_theme_square layout, a LinearLayout root with two text views,
 * tv_number and tv_type. inflate builds the tree and passes its root to bind. bind finds tv_number
 * before tv_type and wraps all three views, or throws a NullPointerException naming whichever ID
 * was missing first.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemInteractionThemeSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvNumber;

  @NonNull
  public final FontTextView tvType;

  private ItemInteractionThemeSquareBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvNumber, @NonNull FontTextView tvType) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractionThemeSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractionThemeSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so the returned view is the layout root that bind
    // expects. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_interaction_theme_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractionThemeSquareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_number;
      FontTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only after tv_number was found, so a message naming tv_type means the first lookup
      // succeeded.
      id = R.id.tv_type;
      FontTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ItemInteractionThemeSquareBinding((LinearLayout) rootView, tvNumber, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
