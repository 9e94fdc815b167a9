/*
 * Binds a fragment layout whose root is a NestedScrollView containing a WebView with ID
 * wv_content. inflate builds the tree and passes it to bind, which checks for the WebView and
 * returns the holder. The root is exposed twice, as rootView and nestedScrollView.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ShopDescFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final WebView wvContent;

  private ShopDescFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDescFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDescFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the scroll view itself rather than parent, which
    // bind casts; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_desc_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDescFragmentBinding bind(@NonNull View rootView) {
    // No lookup is needed: the root is the scroll view, so the cast fails with ClassCastException
    // if the layout's root is another type.
    NestedScrollView nestedScrollView = (NestedScrollView) rootView;

    WebView wvContent = rootView.findViewById(R.id.wv_content);
    if (wvContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.wv_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ShopDescFragmentBinding((NestedScrollView) rootView, nestedScrollView, wvContent);
  }
}
