/*
 * Binds the spinner class item layout, whose LinearLayout root holds one FontTextView. inflate
 * creates the view and hands it to bind, which looks up spinner_text and throws, naming that ID,
 * if it is absent. Only one lookup runs, so the labeled block has a single way to the error path.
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

public final class ItemStoreSpinnerClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView spinnerText;

  private ItemStoreSpinnerClassBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView spinnerText) {
    this.rootView = rootView;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreSpinnerClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreSpinnerClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that parent only shapes the root's layout params. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_store_spinner_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreSpinnerClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinner_text;
      FontTextView spinnerText = rootView.findViewById(id);
      if (spinnerText == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element is one. Any other root type
      // fails here with a ClassCastException rather than the missing-ID error.
      return new ItemStoreSpinnerClassBinding((LinearLayout) rootView, spinnerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
