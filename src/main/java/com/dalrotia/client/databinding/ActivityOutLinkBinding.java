/*
 * Finds the views of the activity_out_link layout and wraps two included title bars in their own
 * binding classes. bind looks up back, progressBar, store_top, the two title bar roots and
 * webview, in that order. The first missing ID ends the search and is thrown by name. The inflate
 * methods inflate the layout, add it to the given parent if asked, and then call bind.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.CustomWebView;

public final class ActivityOutLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout storeTop;

  /**
   * Holds a nested binding rather than a view. Its root is the view found under R.id.title_bar.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final CommonTitleBarReviewBinding titleReview;

  @NonNull
  public final CustomWebView webview;

  private ActivityOutLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout storeTop,
      @NonNull CommonTitleBarRedBinding titleBar, @NonNull CommonTitleBarReviewBinding titleReview,
      @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.progressBar = progressBar;
    this.storeTop = storeTop;
    this.titleBar = titleBar;
    this.titleReview = titleReview;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_out_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.store_top;
      LinearLayout storeTop = (LinearLayout) rootView.findViewById(id);
      if (storeTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View with no cast, because only its presence is checked before it is
      // passed to the nested binding.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind receives the root of the included title bar, not rootView, so any lookups
      // it makes start from that subtree.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.title_review;
      View titleReview = rootView.findViewById(id);
      if (titleReview == null) {
        break missingId;
      }
      // Same pattern as the title bar above, but with a different nested binding type for the
      // review title.
      CommonTitleBarReviewBinding binding_titleReview = CommonTitleBarReviewBinding.bind(titleReview);

      id = R.id.webview;
      // Cast to the app's CustomWebView, so a plain WebView under this ID would fail with
      // ClassCastException.
      CustomWebView webview = (CustomWebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityOutLinkBinding((LinearLayout) rootView, back, progressBar, storeTop,
          binding_titleBar, binding_titleReview, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
