/*
 * Gives typed access to the icon and text view inside
 * R.layout._loading_layout_message_system_empty. The inflate overloads produce the tree and pass
 * its root to bind. bind resolves both children by id and either wraps them with the root or
 * throws naming the first missing one.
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

public final class LoadingLayoutMessageSystemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoDataIcon;

  @NonNull
  public final FontTextView tvNoDataText;

  private LoadingLayoutMessageSystemEmptyBinding(@NonNull LinearLayout rootView,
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
  public static LoadingLayoutMessageSystemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutMessageSystemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._loading_layout_message_system_empty, parent, false);
    // Adding after inflation means a parent passed with attachToParent false only lends layout
    // params, and the root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutMessageSystemEmptyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivNoDataIcon;
      ImageView ivNoDataIcon = rootView.findViewById(id);
      if (ivNoDataIcon == null) {
        break missingId;
      }

      // Reached only after the icon lookup succeeded, so id moves on and will name this view if it
      // is the one absent.
      id = R.id.tvNoDataText;
      FontTextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      return new LoadingLayoutMessageSystemEmptyBinding((LinearLayout) rootView, ivNoDataIcon,
          tvNoDataText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable, for example one ending in id/ivNoDataIcon when the icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
