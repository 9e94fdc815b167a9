/*
 * Gives typed access to the eleven views of the activity_lose_publish_detail layout, under a
 * LinearLayout root. Either inflate overload creates the tree and passes it to bind, which can
 * also take a tree inflated elsewhere. bind checks the ids in declaration order, and the first
 * absent one ends it with an exception naming that id. Every instance therefore carries all eleven
 * views.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Holds only final view references fixed by the constructor, so an instance is tied to a single
 * inflated tree.
 */
public final class ActivityLosePublishDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatEditText, so the view with id et_content must be that class or a subclass
   * for bind's cast to pass.
   */
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final FontTextView tvBack;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final FontTextView tvHandleTime;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTypeName;

  @NonNull
  public final FontTextView tvTypeTitle;

  @NonNull
  public final FontTextView tvUpload;

  /**
   * Reachable only from bind, which passes it eleven views it has already checked.
   */
  private ActivityLosePublishDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull ImageView topImage, @NonNull FontTextView tvBack, @NonNull FontTextView tvConfirm,
      @NonNull FontTextView tvHandleTime, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTypeName, @NonNull FontTextView tvTypeTitle,
      @NonNull FontTextView tvUpload) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.topImage = topImage;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvHandleTime = tvHandleTime;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.tvTypeTitle = tvTypeTitle;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLosePublishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment, so the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLosePublishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that root is the layout's own root; when attaching, addView
    // below does the attaching instead of the inflater, which would otherwise return the parent.
    View root = inflater.inflate(R.layout.activity_lose_publish_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLosePublishDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    // A break from any check skips the return and lands on the error path, with id set to the
    // missing view's id.
    missingId: {
      // Checked first: if et_content and tv_upload were both absent, only et_content's name
      // appears in the message.
      id = R.id.et_content;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_back;
      FontTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Each step overwrites id before searching, which is what lets the error path name the exact
      // view that failed.
      id = R.id.tv_handle_time;
      FontTextView tvHandleTime = rootView.findViewById(id);
      if (tvHandleTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      FontTextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      FontTextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      FontTextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityLosePublishDetailBinding((LinearLayout) rootView, etContent, ivBack,
          ivMore, topImage, tvBack, tvConfirm, tvHandleTime, tvTitle, tvTypeName, tvTypeTitle,
          tvUpload);
    }
    // getResourceName maps the numeric id to its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
