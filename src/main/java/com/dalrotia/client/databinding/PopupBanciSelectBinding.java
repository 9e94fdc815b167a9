/*
 * Binds one inflated popup_banci_select layout, a LinearLayout root holding a single RecyclerView
 * with id rv_bc. inflate creates the view tree and bind checks for rv_bc, so a binding exists only
 * when that RecyclerView is present.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class PopupBanciSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBc;

  /**
   * Private; bind is the only caller and passes the root and the RecyclerView it found.
   */
  private PopupBanciSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBc) {
    this.rootView = rootView;
    this.rvBc = rvBc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBanciSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBanciSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attaching happens below and throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.popup_banci_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBanciSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one lookup, the block exits early only when rv_bc is missing, and id still holds
    // R.id.rv_bc for the message.
    missingId: {
      id = R.id.rv_bc;
      RecyclerView rvBc = rootView.findViewById(id);
      if (rvBc == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after the lookup, so a root of another class throws
      // ClassCastException, not the missing-id error.
      return new PopupBanciSelectBinding((LinearLayout) rootView, rvBc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
