/*
 * Binds the oa_item_mine layout, exposing an ImageView, a LinearLayout and a FontTextView inside a
 * ConstraintLayout root. Inflation delegates to bind, which finds img, layout and title in that
 * order and throws with the resource name of the first absent id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class OaItemMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final FontTextView title;

  private OaItemMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout layout, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.img = img;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent for layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ConstraintLayout root itself, which bind casts. addView
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.oa_item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaItemMineBinding bind(@NonNull View rootView) {
    int id;
    // Example: if img and layout are found but title is not, the block exits with id equal to
    // R.id.title, and the message names that resource.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's ConstraintLayout root.
      return new OaItemMineBinding((ConstraintLayout) rootView, img, layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
