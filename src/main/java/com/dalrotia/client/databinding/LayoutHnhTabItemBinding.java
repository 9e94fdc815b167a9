/*
 * Binds layout_hnh_tab_item, whose root is a single FontTextView, so getRoot returns the only view
 * and bind looks up no child ids.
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

import java.util.Objects;

public final class LayoutHnhTabItemBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private LayoutHnhTabItemBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHnhTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHnhTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hnh_tab_item, parent, false);
    // Attaching requires a non-null parent; inflating with false first means the returned view is
    // always the FontTextView itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHnhTabItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // A null argument fails in requireNonNull above; a root that is not a FontTextView fails here
    // with ClassCastException.
    return new LayoutHnhTabItemBinding((FontTextView) rootView);
  }
}
