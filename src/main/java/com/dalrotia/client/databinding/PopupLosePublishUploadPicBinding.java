/*
 * Holds the popup_lose_publish_upload_pic layout's root ConstraintLayout and its five required
 * children, two ImageViews and three FontTextViews, as final fields. inflate produces the view
 * tree and calls bind. bind finds each child by ID in a fixed order and either returns a fully
 * populated instance or throws, naming the first child it could not find.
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

public final class PopupLosePublishUploadPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final FontTextView tvUploadPic;

  private PopupLosePublishUploadPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull ImageView ivUpload, @NonNull FontTextView tvCancel,
      @NonNull FontTextView tvConfirm, @NonNull FontTextView tvUploadPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivUpload = ivUpload;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvUploadPic = tvUploadPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLosePublishUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLosePublishUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root for bind. With attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.popup_lose_publish_upload_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLosePublishUploadPicBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so breaking out leaves the failing view's ID for the message.
    // For example, with iv_pic present and iv_upload absent, the error names iv_upload, and
    // tv_cancel is never searched.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = rootView.findViewById(id);
      if (ivUpload == null) {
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

      id = R.id.tv_upload_pic;
      FontTextView tvUploadPic = rootView.findViewById(id);
      if (tvUploadPic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new PopupLosePublishUploadPicBinding((ConstraintLayout) rootView, ivPic, ivUpload,
          tvCancel, tvConfirm, tvUploadPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
