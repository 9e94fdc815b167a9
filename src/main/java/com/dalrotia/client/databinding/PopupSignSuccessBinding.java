/*
 * Binds the popup_sign_success layout, whose root is a LinearLayout, to two FontTextView fields,
 * tvConfirm and tvSignDay. The inflate overloads create the tree and hand it to bind. bind returns
 * the binding only when both views are found, and otherwise throws naming the first absent one.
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

public final class PopupSignSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final FontTextView tvSignDay;

  private PopupSignSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvConfirm, @NonNull FontTextView tvSignDay) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvSignDay = tvSignDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters only. Attachment, if
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSignSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_confirm is looked up first, so when both views are missing the error names tv_confirm and
    // tv_sign_day is never searched.
    missingId: {
      id = R.id.tv_confirm;
      FontTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      FontTextView tvSignDay = rootView.findViewById(id);
      if (tvSignDay == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new PopupSignSuccessBinding((LinearLayout) rootView, tvConfirm, tvSignDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
