/*
 * Binds the _loading_layout_comment_empty layout, exposing its LinearLayout root, an ImageView and
 * a FontTextView. Both inflate overloads route through bind, which looks up ivNoDataIcon and then
 * tvNoDataText and builds the holder only when both exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class LoadingLayoutCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoDataIcon;

  /**
   * Non-null after construction, like ivNoDataIcon, because bind throws before the constructor
   * when either view is missing.
   */
  @NonNull
  public final FontTextView tvNoDataText;

  private LoadingLayoutCommentEmptyBinding(@NonNull LinearLayout rootView,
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
  public static LoadingLayoutCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._loading_layout_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutCommentEmptyBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivNoDataIcon;
      ImageView ivNoDataIcon = rootView.findViewById(id);
      if (ivNoDataIcon == null) {
        break missingId;
      }

      // Checked only after ivNoDataIcon was found; if both are absent the message names
      // ivNoDataIcon, since the first break ends the search.
      id = R.id.tvNoDataText;
      FontTextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException if the passed view has
      // another type.
      return new LoadingLayoutCommentEmptyBinding((LinearLayout) rootView, ivNoDataIcon,
          tvNoDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
