/*
 * Wraps the popup_news_live_gift layout and exposes only its root ConstraintLayout. No child views
 * are bound, so bind has no IDs to check.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class PopupNewsLiveGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopupNewsLiveGiftBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewsLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewsLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the root, which bind needs. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.popup_news_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewsLiveGiftBinding bind(@NonNull View rootView) {
    // With no child lookups, a null rootView would otherwise pass straight through the cast into
    // the constructor, so it is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupNewsLiveGiftBinding((ConstraintLayout) rootView);
  }
}
