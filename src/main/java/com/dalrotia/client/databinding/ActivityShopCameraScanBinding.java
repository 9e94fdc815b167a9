/*
 * Binds the activity_shop_camera_scan layout. It holds the barcode scanner view directly and wraps
 * the included title bar in its own binding. bind resolves both IDs in order and throws with the
 * resource name of the first one it cannot find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dalrotia.client.R;

public final class ActivityShopCameraScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView scannerView;

  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  private ActivityShopCameraScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView scannerView,
      @NonNull CommonStoreTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.scannerView = scannerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCameraScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCameraScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so bind receives the layout's top view. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_camera_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCameraScanBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.scanner_view;
      DecoratedBarcodeView scannerView = rootView.findViewById(id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because it is not stored itself. It is handed on to
      // CommonStoreTitleBarBinding.bind.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always receives a view. The field
      // keeps that nested binding, not the raw view.
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      return new ActivityShopCameraScanBinding((ConstraintLayout) rootView, scannerView,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
