/*
 * Binds the popup_logoff layout, turning its root ConstraintLayout, one ImageView and four
 * FontTextView children into final fields. inflate creates the view tree and delegates to bind.
 * bind looks up each child by ID and throws NullPointerException naming the first one absent. The
 * class shares its field names and ID set with PopupLogoutBinding but reads a different layout.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupLogoffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvLogoutConfirm;

  private PopupLogoffBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHint,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvConfirm,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvLogoutConfirm) {
    this.rootView = rootView;
    this.ivHint = ivHint;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvLogoutConfirm = tvLogoutConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root rather than parent depends on attach being false here. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.popup_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLogoffBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each null lookup into a break, and id is assigned before each
    // search, so the thrown message names the view that failed. For example, it names tv_confirm
    // when iv_hint and tv_cancel exist but tv_confirm does not.
    missingId: {
      id = R.id.iv_hint;
      ImageView ivHint = rootView.findViewById(id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_logout_confirm;
      FontTextView tvLogoutConfirm = rootView.findViewById(id);
      if (tvLogoutConfirm == null) {
        break missingId;
      }

      return new PopupLogoffBinding((ConstraintLayout) rootView, ivHint, tvCancel, tvConfirm,
          tvContent, tvLogoutConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
