/*
 * Gives typed access to a title bar layout: a LinearLayout root with two ImageViews and a
 * FontTextView. The inflate overloads feed the inflated root to bind. bind looks up iv_back,
 * iv_more and tv_title, and returns a binding only if all three exist.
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

public final class CommonTitleBarRed2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Found under iv_more; bind rejects the layout if it is absent, so it cannot be null here.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final FontTextView tvTitle;

  private CommonTitleBarRed2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarRed2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarRed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is built detached and added to parent below only when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.common_title_bar_red2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarRed2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      ImageView ivBack;
      id = R.id.iv_back;
      ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      ImageView ivMore;
      id = R.id.iv_more;
      ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      FontTextView tvTitle;
      id = R.id.tv_title;
      tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructed only on the path where no break was taken.
      return new CommonTitleBarRed2Binding((LinearLayout) rootView, ivBack, ivMore, tvTitle);
    }
    // If both iv_back and iv_more are missing, only iv_back is reported, because the block exits
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
