/*
 * Binds the _loading_layout_error layout, whose LinearLayout root holds a FontTextView with the
 * btn_retry ID, exposed as btnRetry. Calls to inflate create the tree from that layout and end in
 * bind, which returns the holder or throws when btn_retry cannot be found.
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

public final class LoadingLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on any instance, since bind throws before construction when the ID is absent.
   */
  @NonNull
  public final FontTextView btnRetry;

  private LoadingLayoutErrorBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView btnRetry) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._loading_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutErrorBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // With one lookup, the labeled block is left early only by its single break; reaching the code
    // after it means btn_retry was not found under rootView.
    missingId: {
      id = R.id.btn_retry;
      FontTextView btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      return new LoadingLayoutErrorBinding((LinearLayout) rootView, btnRetry);
    }
    // getResourceName turns the ID into the package:id/btn_retry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
