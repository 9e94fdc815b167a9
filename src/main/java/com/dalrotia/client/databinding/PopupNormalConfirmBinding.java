/*
 * Binds the popup_normal_confirm layout's root ConstraintLayout, a plain View and four
 * FontTextViews to final fields. The inflate overloads inflate the layout unattached, optionally
 * add it to parent, and call bind. bind looks up all five IDs and constructs the instance only if
 * each one is found.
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
import com.dalrotia.client.widget.FontTextView;

public final class PopupNormalConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTitle;

  private PopupNormalConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvConfirm,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNormalConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root receives no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNormalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the layout root rather than parent. addView
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_normal_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNormalConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the NullPointerException names the first absent view in
    // this order. If line is missing, tv_cancel and the rest are not looked up.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs after every lookup succeeds and throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new PopupNormalConfirmBinding((ConstraintLayout) rootView, line, tvCancel, tvConfirm,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
