/*
 * Binds the zip_item layout's image, delete icon and text to typed fields. Its inflate and bind
 * steps are the same as in the other binding class: inflate unattached, optionally add the root to
 * the parent, then look up each child by id. Lookup order is img, iv_delete, then zip, and the
 * first id not found is named in a NullPointerException.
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

import com.newki.circle_round.RoundCircleImageView;
import com.dalrotia.client.R;

public final class ZipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RoundCircleImageView ivDelete;

  /**
   * This is the same object as rootView, exposed publicly under the layout's root id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView zip;

  private ZipItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull RoundCircleImageView ivDelete, @NonNull LinearLayout root, @NonNull TextView zip) {
    this.rootView = rootView;
    this.img = img;
    this.ivDelete = ivDelete;
    this.root = root;
    this.zip = zip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the parent only supplies layout
    // params, and the root is added by hand below.
    View root = inflater.inflate(R.layout.zip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZipItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      RoundCircleImageView ivDelete = (RoundCircleImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root field is taken from the view itself, not found by id, so no missing-id check
      // applies to it and it can never cause the throw below.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.zip;
      TextView zip = (TextView) rootView.findViewById(id);
      if (zip == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the bound view is not a LinearLayout, before any
      // field is set.
      return new ZipItemBinding((LinearLayout) rootView, img, ivDelete, root, zip);
    }
    // The id is the one whose lookup failed, turned into a readable resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
