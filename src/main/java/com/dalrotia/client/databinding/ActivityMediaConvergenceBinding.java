/*
 * Wraps the activity_media_convergence layout, whose LinearLayout root holds a title bar and a
 * WebView. inflate always ends in bind, which checks both ids in order and throws, naming the
 * first one absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * The title bar is exposed as its own CommonTitleBarWhiteBinding, so its inner views are reached
 * through titleBar rather than through this class.
 */
public final class ActivityMediaConvergenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarWhiteBinding titleBar;

  @NonNull
  public final WebView webview;

  private ActivityMediaConvergenceBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarWhiteBinding titleBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaConvergenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaConvergenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back for bind. When requested, it is added to
    // parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_media_convergence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaConvergenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title_bar;
      // Looked up as a plain View because the field holds a nested binding rather than a view.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is created before the WebView lookup, so it runs even when the later
      // check then fails.
      CommonTitleBarWhiteBinding binding_titleBar = CommonTitleBarWhiteBinding.bind(titleBar);

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with another root type fails here.
      return new ActivityMediaConvergenceBinding((LinearLayout) rootView, binding_titleBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
