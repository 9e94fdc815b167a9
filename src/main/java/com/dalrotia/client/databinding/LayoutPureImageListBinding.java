/*
 * Wraps layout_pure_image_list, whose root view is itself the RecyclerView exposed as rvList, so
 * getRoot and rvList return the same object. bind does no child lookup; it only checks the view
 * for null and casts it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class LayoutPureImageListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  private LayoutPureImageListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPureImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPureImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; addView does that when the flag is set, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_pure_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPureImageListBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so without this check a null root would end up
    // in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a RecyclerView, such as the root of a
    // different layout.
    RecyclerView rvList = (RecyclerView) rootView;

    return new LayoutPureImageListBinding((RecyclerView) rootView, rvList);
  }
}
