/*
 * Binds the popup_desc layout, a ConstraintLayout root with a close ImageView, a tv_title
 * FontTextView and a wv_content WebView. inflate builds the tree and bind finds the three views in
 * turn, returning the binding only when every one exists and otherwise throwing.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final WebView wvContent;

  private PopupDescBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull FontTextView tvTitle, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.close = close;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id tracks each lookup so that a break leaves it on the first missing view, e.g.
    // R.id.wv_content when close and tv_title are present.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // All three children are non-null here; the cast still fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new PopupDescBinding((ConstraintLayout) rootView, close, tvTitle, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
