/*
 * Gives typed access to a store title bar: a LinearLayout root with an ImageView and a
 * FontTextView. inflate builds the layout and calls bind. bind requires iv_back and then tv_title,
 * and throws naming the first one that is missing.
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

public final class CommonStoreTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FontTextView tvTitle;

  private CommonStoreTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStoreTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStoreTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; whether to attach is decided by attachToParent below.
    View root = inflater.inflate(R.layout.common_store_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStoreTitleBarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      ImageView ivBack;
      // iv_back is checked first, so if both views are absent the error reports iv_back.
      id = R.id.iv_back;
      ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      FontTextView tvTitle;
      id = R.id.tv_title;
      tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new CommonStoreTitleBarBinding((LinearLayout) rootView, ivBack, tvTitle);
    }
    // getResourceName converts the stored ID into a name such as package:id/tv_title for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
