/*
 * Gives typed access to the toaster layout's views. Each inflate overload builds the view tree and
 * hands it to bind, which looks up tv_content and returns an immutable holder; bind also works on
 * a root inflated elsewhere. The root FrameLayout is also exposed as flContainer, so both fields
 * hold the same object.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ResToasterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FontTextView tvContent;

  private ResToasterLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull FontTextView tvContent) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResToasterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResToasterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, while parent still supplies layout params; attaching happens by hand below.
    // Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.res_toaster_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResToasterLayoutBinding bind(@NonNull View rootView) {
    FrameLayout flContainer = (FrameLayout) rootView;

    FontTextView tvContent = rootView.findViewById(R.id.tv_content);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ResToasterLayoutBinding((FrameLayout) rootView, flContainer, tvContent);
  }
}
