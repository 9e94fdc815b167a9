/*
 * Binds one inflated popup_activity_details layout: a ConstraintLayout root with an ImageView,
 * iv_cancel, and a WebView, webview. The root object appears twice, once through getRoot and once
 * as the public field root, so both return the same view. bind checks iv_cancel and then webview,
 * and throws NullPointerException naming the first id that is missing.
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

public final class PopupActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * The same object as rootView; bind fills it by casting rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final WebView webview;

  private PopupActivityDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ConstraintLayout root, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.root = root;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; the addView below attaches the view when attachToParent is
    // true, and a null parent there throws.
    View root = inflater.inflate(R.layout.popup_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActivityDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      // This cast needs no lookup and leaves id unchanged; because it runs before the webview
      // check, a root that is not a ConstraintLayout throws ClassCastException even if webview is
      // also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot and the root field refer to one view.
      return new PopupActivityDetailsBinding((ConstraintLayout) rootView, ivCancel, root, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
