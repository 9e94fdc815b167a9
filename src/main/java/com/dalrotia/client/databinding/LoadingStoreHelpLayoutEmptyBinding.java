/*
 * Gives typed access to the icon and text view inside R.layout._loading_store_help_layout_empty.
 * inflate creates the tree and hands its root to bind. bind succeeds only when both ids resolve
 * and otherwise throws a NullPointerException carrying the missing id's resource name.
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

/**
 * Instances come only from bind, so every instance holds a root and two children that were all
 * present when it was built.
 */
public final class LoadingStoreHelpLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoDataIcon;

  @NonNull
  public final FontTextView tvNoDataText;

  private LoadingStoreHelpLayoutEmptyBinding(@NonNull LinearLayout rootView,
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
  public static LoadingStoreHelpLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingStoreHelpLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._loading_store_help_layout_empty, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, since only
    // the parent's addView attaches the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingStoreHelpLayoutEmptyBinding bind(@NonNull View rootView) {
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

      return new LoadingStoreHelpLayoutEmptyBinding((LinearLayout) rootView, ivNoDataIcon,
          tvNoDataText);
    }
    // Example: a tree lacking both children stops at the first check, so id is R.id.ivNoDataIcon
    // and the text view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
