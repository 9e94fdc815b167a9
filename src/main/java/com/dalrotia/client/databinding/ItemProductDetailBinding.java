/*
 * Binds item_product_detail, a LinearLayout row pairing a key text and a value text with a
 * text_line view between them in the binding. inflate builds the row and delegates to bind. bind
 * checks the three ids in order and fails on the first one not found, so a returned binding has
 * every field set.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView textKey;

  /**
   * Declared as a plain TextView while the key and value are FontTextView, so the layout may use
   * any TextView subclass for it.
   */
  @NonNull
  public final TextView textLine;

  @NonNull
  public final FontTextView textValue;

  private ItemProductDetailBinding(@NonNull LinearLayout rootView, @NonNull FontTextView textKey,
      @NonNull TextView textLine, @NonNull FontTextView textValue) {
    this.rootView = rootView;
    this.textKey = textKey;
    this.textLine = textLine;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets bind receive the row itself. Attaching
    // is done below only when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.text_key;
      // The generic lookup casts on assignment, so a text_key view that is not a FontTextView
      // throws ClassCastException here instead of reaching the missing-view path.
      FontTextView textKey = rootView.findViewById(id);
      if (textKey == null) {
        break missingId;
      }

      id = R.id.text_line;
      TextView textLine = rootView.findViewById(id);
      if (textLine == null) {
        break missingId;
      }

      id = R.id.text_value;
      FontTextView textValue = rootView.findViewById(id);
      if (textValue == null) {
        break missingId;
      }

      // All three children exist here. The root must be a LinearLayout for the cast to pass.
      return new ItemProductDetailBinding((LinearLayout) rootView, textKey, textLine, textValue);
    }
    // id holds the failing lookup. For example, if text_line is absent, text_value is never
    // checked and the message names package:id/text_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
