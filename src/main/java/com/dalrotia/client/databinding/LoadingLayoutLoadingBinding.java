/*
 * Gives typed access to the icon and text view inside R.layout._loading_layout_loading. inflate
 * creates the tree and optionally adds it to a parent before passing the root to bind. bind checks
 * each required child in a fixed order and throws on the first one absent.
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

public final class LoadingLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoDataIcon;

  @NonNull
  public final FontTextView tvNoDataText;

  private LoadingLayoutLoadingBinding(@NonNull LinearLayout rootView,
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
  public static LoadingLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._loading_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutLoadingBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivNoDataIcon;
      // findViewById searches rootView and its descendants and returns null when the id is absent,
      // which is what sends control to the throw below.
      ImageView ivNoDataIcon = rootView.findViewById(id);
      if (ivNoDataIcon == null) {
        break missingId;
      }

      id = R.id.tvNoDataText;
      FontTextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type would fail
      // here with a ClassCastException.
      return new LoadingLayoutLoadingBinding((LinearLayout) rootView, ivNoDataIcon, tvNoDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
