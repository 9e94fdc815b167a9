/*
 * Binds the item_expense_detail layout and exposes its amount and work-content EditText fields
 * under a LinearLayout root. The inflate methods inflate that layout and hand it to bind. bind
 * looks up etAmount and then etWorkContent, and fails with the missing view's resource name if
 * either is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemExpenseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etWorkContent;

  private ItemExpenseDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull EditText etWorkContent) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etWorkContent = etWorkContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached even when parent is given. The root is added to parent afterwards
    // only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_expense_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpenseDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // When etAmount is missing, the block exits with id still set to it. etWorkContent is then
    // never searched and the message names etAmount.
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etWorkContent;
      EditText etWorkContent = rootView.findViewById(id);
      if (etWorkContent == null) {
        break missingId;
      }

      return new ItemExpenseDetailBinding((LinearLayout) rootView, etAmount, etWorkContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
