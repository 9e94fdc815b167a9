/*
 * Binds item_shop_label, whose whole layout is one FontTextView. bind casts the root directly, so
 * label1 and the root are the same view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemShopLabelBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView label1;

  private ItemShopLabelBinding(@NonNull FontTextView rootView, @NonNull FontTextView label1) {
    this.rootView = rootView;
    this.label1 = label1;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopLabelBinding bind(@NonNull View rootView) {
    // Rejects null with a message before the cast, which on its own would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FontTextView.
    FontTextView label1 = (FontTextView) rootView;

    return new ItemShopLabelBinding((FontTextView) rootView, label1);
  }
}
