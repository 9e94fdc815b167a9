/*
 * Binds the item_banci_select layout, whose root is itself the single CheckedTextView. bind does
 * no lookup: it casts the root and stores it as both rootView and tvEditionNum.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemBanciSelectBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final CheckedTextView tvEditionNum;

  private ItemBanciSelectBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView tvEditionNum) {
    this.rootView = rootView;
    this.tvEditionNum = tvEditionNum;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBanciSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBanciSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banci_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBanciSelectBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView. Casting null succeeds in Java, so without
    // this check a null would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    CheckedTextView tvEditionNum = (CheckedTextView) rootView;

    return new ItemBanciSelectBinding((CheckedTextView) rootView, tvEditionNum);
  }
}
