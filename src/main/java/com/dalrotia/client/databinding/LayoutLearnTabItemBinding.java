/*
 * Wraps the layout_learn_tab_item view, whose root element is itself a FontTextView and has no
 * child views. The holder keeps only that root. Both inflate overloads inflate it and pass it to
 * bind, which checks for null and casts.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutLearnTabItemBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private LayoutLearnTabItemBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLearnTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearnTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_learn_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to look up, bind checks only that rootView is non-null, throwing
   * NullPointerException with the message rootView otherwise. It then casts the view, so passing
   * any view that is not a FontTextView throws ClassCastException.
   */
  @NonNull
  public static LayoutLearnTabItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLearnTabItemBinding((FontTextView) rootView);
  }
}
