/*
 * Binds the layout_network_error layout: a LinearLayout root holding an error icon, an error text
 * and a retry control typed as MyCustomButton. The inflate methods build the view tree and pass
 * its root to bind, which resolves the three children in order and returns them together or throws
 * for the first missing one.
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
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class LayoutNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final FontTextView tvErrorText;

  @NonNull
  public final MyCustomButton tvRetry;

  private LayoutNetworkErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivErrorIcon,
      @NonNull FontTextView tvErrorText, @NonNull MyCustomButton tvRetry) {
    this.rootView = rootView;
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorText = tvErrorText;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order icon, text, retry; if both the text and the retry view are missing,
    // only tv_error_text is reported, because the first null breaks out before the next lookup.
    missingId: {
      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = rootView.findViewById(id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      FontTextView tvErrorText = rootView.findViewById(id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      // findViewById returns a generic type, so a view with this id that is not a MyCustomButton
      // raises ClassCastException here rather than a missing-view error.
      MyCustomButton tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      return new LayoutNetworkErrorBinding((LinearLayout) rootView, ivErrorIcon, tvErrorText,
          tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
