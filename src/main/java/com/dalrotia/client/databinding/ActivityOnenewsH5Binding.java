/*
 * Holds the back ImageView, the ProgressBar and the WebView of the activity_onenews_h5 layout,
 * each found once by ID. Both inflate methods inflate the layout and pass it to bind. bind checks
 * the three IDs in order and throws a NullPointerException naming the first one that is missing.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityOnenewsH5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  private ActivityOnenewsH5Binding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar progressBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnenewsH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnenewsH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on the next line when it is
    // requested, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_onenews_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnenewsH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters only for the error message: if back and webview are both absent, only
      // back is reported.
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityOnenewsH5Binding((RelativeLayout) rootView, back, progressBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
