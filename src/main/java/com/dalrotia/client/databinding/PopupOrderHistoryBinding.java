/*
 * Binds the popup_order_history layout, whose root is a LinearLayout holding one text view,
 * content, and two platform Buttons, tvCancel and tvConfirm. The inflate overloads build the
 * hierarchy and pass it to bind. bind requires all three children and builds the instance only
 * after each one is found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView content;

  /**
   * tvCancel and tvConfirm are android.widget.Button instances, not the app's FontTextView, so
   * their lookups cast to Button.
   */
  @NonNull
  public final Button tvCancel;

  @NonNull
  public final Button tvConfirm;

  private PopupOrderHistoryBinding(@NonNull LinearLayout rootView, @NonNull FontTextView content,
      @NonNull Button tvCancel, @NonNull Button tvConfirm) {
    this.rootView = rootView;
    this.content = content;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflation, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.popup_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.content;
      FontTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      Button tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      Button tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, matching getRoot's return type; any other root type
      // throws ClassCastException.
      return new PopupOrderHistoryBinding((LinearLayout) rootView, content, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
