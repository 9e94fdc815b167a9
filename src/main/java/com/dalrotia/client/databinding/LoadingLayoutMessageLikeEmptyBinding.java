/*
 * Gives typed access to the single icon inside R.layout._loading_layout_message_like_empty.
 * inflate creates the tree, adds it to a parent only when asked, and passes the root to bind. bind
 * returns a binding once the icon is found and otherwise throws naming its id.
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

public final class LoadingLayoutMessageLikeEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoDataIcon;

  private LoadingLayoutMessageLikeEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoDataIcon) {
    this.rootView = rootView;
    this.ivNoDataIcon = ivNoDataIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutMessageLikeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutMessageLikeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is always the new root; the addView below then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout._loading_layout_message_like_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutMessageLikeEmptyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivNoDataIcon;
      ImageView ivNoDataIcon = rootView.findViewById(id);
      if (ivNoDataIcon == null) {
        break missingId;
      }

      return new LoadingLayoutMessageLikeEmptyBinding((LinearLayout) rootView, ivNoDataIcon);
    }
    // Only one lookup exists, so reaching this line always means R.id.ivNoDataIcon was absent and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
