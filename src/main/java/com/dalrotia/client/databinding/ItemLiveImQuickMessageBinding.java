/*
 * Wraps the item_live_im_quick_message layout, a LinearLayout root holding one required
 * FontTextView. Both inflate methods build the tree and call bind. bind returns the binding if the
 * quick_message view is found, and otherwise throws a NullPointerException with that id's resource
 * name.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemLiveImQuickMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView quickMessage;

  private ItemLiveImQuickMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView quickMessage) {
    this.rootView = rootView;
    this.quickMessage = quickMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveImQuickMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveImQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater, so attachToParent set to true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_live_im_quick_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveImQuickMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is only one lookup, so a failure can only ever report quick_message.
    missingId: {
      id = R.id.quick_message;
      FontTextView quickMessage = rootView.findViewById(id);
      if (quickMessage == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root has a different type.
      return new ItemLiveImQuickMessageBinding((LinearLayout) rootView, quickMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
