/*
 * Wraps the popup_create_revealed_success layout, whose whole content is a single FontTextView
 * root. bind does no child search: it checks for null and casts, so the only failures are a null
 * argument or a root of another type.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupCreateRevealedSuccessBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView tvTips;

  private PopupCreateRevealedSuccessBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCreateRevealedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateRevealedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_create_revealed_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateRevealedSuccessBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so this check keeps null out of the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTips and getRoot() refer to the same view, so text or style set through either affects the
    // one widget.
    FontTextView tvTips = (FontTextView) rootView;

    return new PopupCreateRevealedSuccessBinding((FontTextView) rootView, tvTips);
  }
}
