/*
 * Binds item_product_rule_select, a LinearLayout holding one FontCheckTextView. inflate builds the
 * layout and calls bind, which finds that view by id. bind either returns the binding or throws an
 * exception naming the id.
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
import com.dalrotia.client.widget.FontCheckTextView;

public final class ItemProductRuleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontCheckTextView text;

  private ItemProductRuleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FontCheckTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRuleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRuleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the new layout rather than the parent.
    // parent is only touched below and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_rule_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRuleSelectBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.text;
      // The assignment casts the lookup result, so a view with this id that is not a
      // FontCheckTextView throws ClassCastException instead of being reported as missing.
      FontCheckTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemProductRuleSelectBinding((LinearLayout) rootView, text);
    }
    // Only one id is checked, so the message can only name package:id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
