/*
 * Binds activity_camera_scan to typed references to a barcode scanner view from the
 * com.journeyapps barcodescanner library and a normal-style title bar, under a ConstraintLayout
 * root. inflate creates the tree from the layout resource and hands it to bind. bind looks up the
 * scanner first, then the title bar, and builds the holder, or throws naming the first missing id.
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

public final class ActivityCameraScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView scannerView;

  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  private ActivityCameraScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView scannerView, @NonNull CommonTitleBarNormalBinding titleBar) {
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
  public static ActivityCameraScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraScanBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.scanner_view;
      // The scanner view is only located here; nothing in this class starts or configures
      // scanning.
      DecoratedBarcodeView scannerView = rootView.findViewById(id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // CommonTitleBarNormalBinding.bind resolves the included title bar's own children into the
      // nested binding stored in titleBar.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      return new ActivityCameraScanBinding((ConstraintLayout) rootView, scannerView,
          binding_titleBar);
    }
    // If the scanner is found but title_bar is not, id holds R.id.title_bar, whose full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
