/*
 * Binds the popup_create_circle_success layout, a LinearLayout root holding iv_hint, tv_content,
 * tv_finish and tv_logout_confirm. Both inflate overloads end in bind, which resolves all four
 * views once so callers use the public fields directly; any absent id aborts binding with an
 * exception.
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

public final class PopupCreateCircleSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final FontTextView tvContent;

  /**
   * Typed as MyCustomButton, so the view carrying id tv_finish in the layout must be that class or
   * a subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final MyCustomButton tvFinish;

  @NonNull
  public final FontTextView tvLogoutConfirm;

  private PopupCreateCircleSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHint,
      @NonNull FontTextView tvContent, @NonNull MyCustomButton tvFinish,
      @NonNull FontTextView tvLogoutConfirm) {
    this.rootView = rootView;
    this.ivHint = ivHint;
    this.tvContent = tvContent;
    this.tvFinish = tvFinish;
    this.tvLogoutConfirm = tvLogoutConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCreateCircleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateCircleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_create_circle_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateCircleSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Four lookups in fixed order; id is overwritten before each, so after a break it names the
    // failing one, for example R.id.tv_finish when iv_hint and tv_content exist but tv_finish does
    // not.
    missingId: {
      id = R.id.iv_hint;
      ImageView ivHint = rootView.findViewById(id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      MyCustomButton tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_logout_confirm;
      FontTextView tvLogoutConfirm = rootView.findViewById(id);
      if (tvLogoutConfirm == null) {
        break missingId;
      }

      return new PopupCreateCircleSuccessBinding((LinearLayout) rootView, ivHint, tvContent,
          tvFinish, tvLogoutConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so the @NonNull result of bind
    // and inflate holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
