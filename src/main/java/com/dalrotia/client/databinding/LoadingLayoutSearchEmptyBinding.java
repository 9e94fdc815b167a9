/*
 * Gives typed access to the icon and text view inside R.layout._loading_layout_search_empty.
 * inflate produces the tree, adds it to a parent only on request, and passes the root to bind.
 * bind looks up the icon first, then the text, and throws on the first one it cannot find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LoadingLayoutSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoDataIcon;

  @NonNull
  public final FontTextView tvNoDataText;

  private LoadingLayoutSearchEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoDataIcon, @NonNull FontTextView tvNoDataText) {
    this.rootView = rootView;
    this.ivNoDataIcon = ivNoDataIcon;
    this.tvNoDataText = tvNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the new root has no parent and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the new root, which bind needs;
    // attaching, if requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout._loading_layout_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutSearchEmptyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivNoDataIcon;
      ImageView ivNoDataIcon = rootView.findViewById(id);
      if (ivNoDataIcon == null) {
        break missingId;
      }

      id = R.id.tvNoDataText;
      FontTextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      // Both lookups succeeded here, so each field of the binding is non-null as annotated; the
      // cast requires the layout root to be a LinearLayout.
      return new LoadingLayoutSearchEmptyBinding((LinearLayout) rootView, ivNoDataIcon,
          tvNoDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
