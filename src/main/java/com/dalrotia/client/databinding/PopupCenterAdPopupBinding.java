/*
 * Wraps the popup_center_ad_popup layout, whose root ConstraintLayout is itself the only
 * referenced view. bind performs no child lookups, so it cannot fail on a missing id, only on a
 * null or wrongly typed root.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class PopupCenterAdPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlRoot;

  private PopupCenterAdPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlRoot) {
    this.rootView = rootView;
    this.ctlRoot = ctlRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCenterAdPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCenterAdPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_center_ad_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCenterAdPopupBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a binding holding null would be returned; the
    // exception names the argument instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ctlRoot is the same object as rootView, so getRoot() and ctlRoot return one view; a root
    // that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout ctlRoot = (ConstraintLayout) rootView;

    return new PopupCenterAdPopupBinding((ConstraintLayout) rootView, ctlRoot);
  }
}
