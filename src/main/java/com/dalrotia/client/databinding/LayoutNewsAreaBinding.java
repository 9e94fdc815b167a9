/*
 * Binds the layout_news_area layout: a ConstraintLayout root containing a view with id
 * news_area_triangle and an area label. inflate creates the tree and calls bind, which resolves
 * the triangle first and the label second, returning a binding with both set or throwing for the
 * first one missing.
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

public final class LayoutNewsAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class with that id satisfies the lookup; callers must cast
   * to reach subclass methods.
   */
  @NonNull
  public final View newsAreaTriangle;

  @NonNull
  public final FontTextView tvArea;

  private LayoutNewsAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull View newsAreaTriangle, @NonNull FontTextView tvArea) {
    this.rootView = rootView;
    this.newsAreaTriangle = newsAreaTriangle;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects; attaching
    // afterward with addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_news_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.news_area_triangle;
      View newsAreaTriangle = rootView.findViewById(id);
      if (newsAreaTriangle == null) {
        break missingId;
      }

      id = R.id.tv_area;
      FontTextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      return new LayoutNewsAreaBinding((ConstraintLayout) rootView, newsAreaTriangle, tvArea);
    }
    // getResourceName turns the int id into its package:type/name form, so the message reads as a
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
