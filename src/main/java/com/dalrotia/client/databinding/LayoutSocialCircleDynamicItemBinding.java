/*
 * Binds the layout_social_circle_dynamic_item layout, whose only bound view is its LinearLayout
 * root. The inflate overloads create the tree and call bind, which rejects null and exposes the
 * root both through getRoot and through the rvList field.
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

public final class LayoutSocialCircleDynamicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rvList;

  private LayoutSocialCircleDynamicItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialCircleDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialCircleDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the new root. Attaching, when requested, goes
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_social_circle_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialCircleDynamicItemBinding bind(@NonNull View rootView) {
    // The casts below accept null, so this check is what stops a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvList is the root itself, not a child, so rvList and getRoot() return the same
    // LinearLayout. A root of any other type throws ClassCastException here.
    LinearLayout rvList = (LinearLayout) rootView;

    return new LayoutSocialCircleDynamicItemBinding((LinearLayout) rootView, rvList);
  }
}
