/*
 * Binds one inflated permission_description_popup layout: a FrameLayout root with a single
 * required TextView, tv_permission_description_message. inflate builds the view tree and bind
 * looks up that one id, so a layout without it fails at bind time with a NullPointerException that
 * names the id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class PermissionDescriptionPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPermissionDescriptionMessage;

  /**
   * Private; it stores the two references that bind found and checks nothing itself.
   */
  private PermissionDescriptionPopupBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvPermissionDescriptionMessage) {
    this.rootView = rootView;
    this.tvPermissionDescriptionMessage = tvPermissionDescriptionMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent, when given, only shapes layout params; the addView
    // below attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.permission_description_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDescriptionPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the block exits early only when tv_permission_description_message is
    // absent, and id then still holds that id for the message below.
    missingId: {
      id = R.id.tv_permission_description_message;
      TextView tvPermissionDescriptionMessage = rootView.findViewById(id);
      if (tvPermissionDescriptionMessage == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the lookup succeeds, so a wrong root type shows up as
      // ClassCastException.
      return new PermissionDescriptionPopupBinding((FrameLayout) rootView,
          tvPermissionDescriptionMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
