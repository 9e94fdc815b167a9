/*
 * Binds the navigation_list_fragment layout, whose root is a NestedScrollView holding a
 * RecyclerView and a WebView, to an object with typed references to them. The inflate overloads
 * create the tree and pass it to bind, which can also wrap a tree built elsewhere.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class NavigationListFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as the root: bind uses the root itself here instead of looking up a child.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvListt;

  @NonNull
  public final WebView wvContent;

  private NavigationListFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvListt,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.rvListt = rvListt;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. The root is added below only when asked,
    // and that then needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationListFragmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      // A root that is not a NestedScrollView fails at this cast with ClassCastException, before
      // any lookup. id is first set by the lookup below.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.rv_listt;
      RecyclerView rvListt = (RecyclerView) rootView.findViewById(id);
      if (rvListt == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = (WebView) rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      return new NavigationListFragmentBinding((NestedScrollView) rootView, nestedScrollView,
          rvListt, wvContent);
    }
    // Only the two child lookups can land here, so the message names rv_listt or wv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
