/*
 * Binds the layout_my_notify_empty layout, exposing its ConstraintLayout root and one ImageView,
 * ivIcon. inflate creates the view tree and hands the root to bind, which looks up the icon by id
 * and throws if it is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class LayoutMyNotifyEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private LayoutMyNotifyEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyNotifyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyNotifyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout's own root; the parent,
    // if given, only provides LayoutParams, and addView attaches it afterward, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_my_notify_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyNotifyEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findViewById searches the root and its descendants; a lookup that finds nothing leaves the
      // block with id still set, so the error below can name iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      return new LayoutMyNotifyEmptyBinding((ConstraintLayout) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
