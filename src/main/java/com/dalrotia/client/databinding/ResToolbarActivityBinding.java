/*
 * Gives typed access to the toolbar activity layout, whose root must be a LinearLayout holding a
 * CNToolbar with ID toolbar. The inflate overloads create the tree and delegate to bind, which
 * fails fast when the toolbar is absent.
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
import com.dalrotia.client.other.CNToolbar;

public final class ResToolbarActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CNToolbar toolbar;

  private ResToolbarActivityBinding(@NonNull LinearLayout rootView, @NonNull CNToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResToolbarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResToolbarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; parent
    // is used for layout params only and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.res_toolbar_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResToolbarActivityBinding bind(@NonNull View rootView) {
    CNToolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.toolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ResToolbarActivityBinding((LinearLayout) rootView, toolbar);
  }
}
