/*
 * Holds the inflated service-header row, a LinearLayout for which no child views are looked up.
 * Both inflate overloads end in bind, which checks only for null and casts, and getRoot returns
 * that same view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemMainTabServiceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMainTabServiceHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_tab_service_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabServiceHeaderBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would reach the constructor
    // and be returned by getRoot despite its @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMainTabServiceHeaderBinding((LinearLayout) rootView);
  }
}
