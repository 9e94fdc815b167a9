/*
 * Binds the report_item_layout layout, a LinearLayout holding an image and a text view, to typed
 * fields. The inflate methods create the root and pass it to bind. bind takes the root itself as
 * idItem, then looks up img and text by ID, throwing with the resource name of the first one
 * missing.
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

public final class ReportItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object that getRoot() returns, exposed under a second name.
   */
  @NonNull
  public final LinearLayout idItem;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text;

  private ReportItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idItem,
      @NonNull ImageView img, @NonNull TextView text) {
    this.rootView = rootView;
    this.idItem = idItem;
    this.img = img;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies LayoutParams. Adding to parent happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.report_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportItemLayoutBinding bind(@NonNull View rootView) {
    // idItem is taken directly from the root rather than searched for by ID. Because this cast
    // runs before any lookup, a root that is not a LinearLayout throws ClassCastException even
    // when both children exist.
    LinearLayout idItem = (LinearLayout) rootView;

    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root and idItem are passed as the same reference, and this second cast cannot fail
      // once the first has succeeded.
      return new ReportItemLayoutBinding((LinearLayout) rootView, idItem, img, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
