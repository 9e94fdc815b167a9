/*
 * Binds the layout_function_tab_viewpager_widget layout, whose root is itself a GridLayout, so
 * bind looks up no children and both fields of an instance refer to that one root view. The
 * inflate overloads build the tree and pass it to bind, which only checks for null and casts.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

import java.util.Objects;

public final class LayoutFunctionTabViewpagerWidgetBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final GridLayout gridLayout;

  private LayoutFunctionTabViewpagerWidgetBinding(@NonNull GridLayout rootView,
      @NonNull GridLayout gridLayout) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionTabViewpagerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionTabViewpagerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_function_tab_viewpager_widget, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionTabViewpagerWidgetBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message rootView, before the cast runs.
    Objects.requireNonNull(rootView, "rootView");
    GridLayout gridLayout = (GridLayout) rootView;
    // gridLayout and the root are the same object; a root of any other type makes the cast throw
    // ClassCastException.
    return new LayoutFunctionTabViewpagerWidgetBinding((GridLayout) rootView, gridLayout);
  }
}
