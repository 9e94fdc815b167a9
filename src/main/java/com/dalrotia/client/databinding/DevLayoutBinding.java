/*
 * Binds the _dev_layout screen: a back image, an empty-state icon and text, and a top view. The
 * inflate overloads delegate to bind. bind checks back, ivNoDataIcon, top_view and tvNoDataText in
 * that order and throws on the first one absent. Once built, every field is non-null and fixed,
 * since all are final.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class DevLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivNoDataIcon;

  /**
   * Typed only as View, so any layout element with this id passes the lookup. Widget-specific
   * methods need a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final FontTextView tvNoDataText;

  private DevLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivNoDataIcon, @NonNull View topView,
      @NonNull FontTextView tvNoDataText) {
    this.rootView = rootView;
    this.back = back;
    this.ivNoDataIcon = ivNoDataIcon;
    this.topView = topView;
    this.tvNoDataText = tvNoDataText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name begins with an underscore, and the binding refers to it as written.
    View root = inflater.inflate(R.layout._dev_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivNoDataIcon;
      ImageView ivNoDataIcon = rootView.findViewById(id);
      if (ivNoDataIcon == null) {
        break missingId;
      }

      // The field topView maps to the resource id top_view, so a failure here reports top_view,
      // not topView.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvNoDataText;
      FontTextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root has another type.
      return new DevLayoutBinding((RelativeLayout) rootView, back, ivNoDataIcon, topView,
          tvNoDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
