/*
 * Binds the _loading_layout_circle_empty layout: a LinearLayout root holding one ImageView with
 * the ivNoDataIcon ID. inflate creates the hierarchy and passes it to bind, which either returns
 * the holder or throws a NullPointerException carrying the resource name of that ID.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class LoadingLayoutCircleEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoDataIcon;

  private LoadingLayoutCircleEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoDataIcon) {
    this.rootView = rootView;
    this.ivNoDataIcon = ivNoDataIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutCircleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutCircleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._loading_layout_circle_empty, parent, false);
    // inflate was told not to attach, so this is the only place the view joins parent; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutCircleEmptyBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Looked up by the camel-case ivNoDataIcon ID, so the layout's android:id must use that
      // exact spelling.
      id = R.id.ivNoDataIcon;
      ImageView ivNoDataIcon = rootView.findViewById(id);
      if (ivNoDataIcon == null) {
        break missingId;
      }

      return new LoadingLayoutCircleEmptyBinding((LinearLayout) rootView, ivNoDataIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
