/*
 * Wraps the fragment_service_web_page layout: a LinearLayout root holding a WebView and a title
 * bar. The title bar is exposed as a nested CommonTitleBarRedBinding rather than a raw view. bind
 * first finds the title bar's view and binds it, then finds the WebView. It throws, naming
 * whichever ID is missing first.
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

public final class FragmentServiceWebPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding returned by CommonTitleBarRedBinding.bind for the title_bar view, not the
   * view itself.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final WebView webview;

  private FragmentServiceWebPageBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarRedBinding titleBar, @NonNull WebView webview) {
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
  public static FragmentServiceWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root comes back for bind to cast; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_service_web_page, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceWebPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      // Typed as a plain View because it is only used as input to the nested bind call.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the webview lookup. An exception thrown inside this call propagates out of
      // bind before webview is looked up.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentServiceWebPageBinding((LinearLayout) rootView, binding_titleBar, webview);
    }
    // id holds title_bar or webview, whichever lookup came back null, and is mapped to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
