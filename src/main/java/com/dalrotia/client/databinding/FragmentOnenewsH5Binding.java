/*
 * Inflates or wraps the fragment_onenews_h5 layout, a RelativeLayout root holding an ImageView
 * back, a ProgressBar progressBar and a CustomWebView webview. Both inflate overloads end in bind,
 * which looks the three up in that order. It either returns a binding with all of them non-null or
 * throws a NullPointerException naming the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.CustomWebView;

public final class FragmentOnenewsH5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomWebView webview;

  private FragmentOnenewsH5Binding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar progressBar, @NonNull CustomWebView webview) {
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
  public static FragmentOnenewsH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnenewsH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it build the root's layout params. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onenews_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnenewsH5Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        id = R.id.back;
        break missingId;
      }

      // This lookup runs only after back was found. A miss here reports progressBar even if
      // webview is also absent.
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      CustomWebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        id = R.id.webview;
        break missingId;
      }

      // The root cast assumes a RelativeLayout and throws ClassCastException for any other type.
      return new FragmentOnenewsH5Binding((RelativeLayout) rootView, back, progressBar, webview);
    }
    // id holds the first missing view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
