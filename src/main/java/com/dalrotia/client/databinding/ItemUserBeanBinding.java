/*
 * Provides typed access to the ConstraintLayout root of R.layout.item_user_bean and its two
 * FontTextViews bean and beanLabel. Both inflate overloads funnel into bind, which resolves bean
 * and then bean_label. bind returns the holder only when both are found, otherwise throwing with
 * the first missing id.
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
import com.dalrotia.client.widget.FontTextView;

public final class ItemUserBeanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView bean;

  @NonNull
  public final FontTextView beanLabel;

  /**
   * Private constructor; instances exist only through bind, so both fields are set once to views
   * already checked for null.
   */
  private ItemUserBeanBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView bean,
      @NonNull FontTextView beanLabel) {
    this.rootView = rootView;
    this.bean = bean;
    this.beanLabel = beanLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBeanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.bean;
      FontTextView bean = rootView.findViewById(id);
      if (bean == null) {
        break missingId;
      }

      // Reached only when bean exists; if both are missing, the message names bean, not
      // bean_label.
      id = R.id.bean_label;
      FontTextView beanLabel = rootView.findViewById(id);
      if (beanLabel == null) {
        break missingId;
      }

      return new ItemUserBeanBinding((ConstraintLayout) rootView, bean, beanLabel);
    }
    // The message ends in id/bean_label when only that view is absent, since getResourceName
    // returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
