/*
 * Binds a header layout: a LinearLayout root with a LinearLayout ctl_legal_service, an image and a
 * plain View with ID line. inflate produces the tree and calls bind, which resolves the three
 * children in order and throws on the first missing one.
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

public final class ServiceHallHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ctlLegalService;

  @NonNull
  public final ImageView ivLegalService;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View line;

  private ServiceHallHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ctlLegalService, @NonNull ImageView ivLegalService, @NonNull View line) {
    this.rootView = rootView;
    this.ctlLegalService = ctlLegalService;
    this.ivLegalService = ivLegalService;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceHallHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceHallHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root for bind; parent only supplies layout params
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_hall_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceHallHeaderBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup; the throw after the labeled block reads it to name the missing
    // view. For example, with iv_legal_service absent, id is set to it before the failed lookup,
    // the break fires, and line is never searched.
    int id;
    missingId: {
      id = R.id.ctl_legal_service;
      LinearLayout ctlLegalService = rootView.findViewById(id);
      if (ctlLegalService == null) {
        break missingId;
      }

      id = R.id.iv_legal_service;
      ImageView ivLegalService = rootView.findViewById(id);
      if (ivLegalService == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      return new ServiceHallHeaderBinding((LinearLayout) rootView, ctlLegalService, ivLegalService,
          line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
