/*
 * Binds the create_circle_bounced popup layout, a ConstraintLayout holding a hint image and four
 * FontTextView labels, to final public fields. The inflate overloads build the tree and hand it to
 * bind. bind resolves iv_hint, tv_cancel, tv_confirm, tv_content and tv_logout_confirm in that
 * order and throws on the first one not found. The private constructor means instances come only
 * from these static factories, after every view has been found.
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

/**
 * 功能描述：圈子创建弹窗<br>
 */
public final class CreateCircleBouncedBinding implements ViewBinding {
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

  private CreateCircleBouncedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHint, @NonNull FontTextView tvCancel, @NonNull FontTextView tvConfirm,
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
  public static CreateCircleBouncedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCircleBouncedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the popup's own root for bind. The
    // optional addView below attaches that root without changing what is bound.
    View root = inflater.inflate(R.layout.create_circle_bounced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCircleBouncedBinding bind(@NonNull View rootView) {
    // All failed lookups break to one shared error path. id holds the last id tried, so the
    // exception names the view that was missing.
    int id;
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new CreateCircleBouncedBinding((ConstraintLayout) rootView, ivHint, tvCancel,
          tvConfirm, tvContent, tvLogoutConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
