/*
 * Exposes the popup_logout layout's root ConstraintLayout plus an ImageView and four FontTextView
 * children as non-null final fields. Construction goes only through bind, reached directly or
 * through either inflate overload. bind fails with a NullPointerException before building anything
 * if any of the five IDs is absent.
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

public final class PopupLogoutBinding implements ViewBinding {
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

  private PopupLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHint,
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
  public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call because inflate with attach true returns parent, and bind
    // needs the layout root. addView below then fails with NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.popup_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLogoutBinding bind(@NonNull View rootView) {
    int id;
    // The five IDs are checked in declaration order, and one absent ID stops the search there. A
    // layout missing both tv_content and tv_logout_confirm reports only tv_content.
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

      // The cast runs after all lookups, so a non-ConstraintLayout root throws ClassCastException
      // only once every child has been found.
      return new PopupLogoutBinding((ConstraintLayout) rootView, ivHint, tvCancel, tvConfirm,
          tvContent, tvLogoutConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
