/*
 * Binds a LinearLayout title bar holding two ImageViews and a FontTextView. Callers inflate
 * through either overload, which ends in bind. bind resolves iv_back, iv_more and tv_title in that
 * order, stops at the first missing one, and returns a binding that exposes each view and the
 * root.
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

public final class CommonTitleBarBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * ImageView found under iv_more; like the other fields, it is non-null once bind returns.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final FontTextView tvTitle;

  private CommonTitleBarBlackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
  public static CommonTitleBarBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.common_title_bar_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarBlackBinding bind(@NonNull View rootView) {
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

      // Casting the root assumes a LinearLayout layout root; any other root type throws
      // ClassCastException.
      return new CommonTitleBarBlackBinding((LinearLayout) rootView, ivBack, ivMore, tvTitle);
    }
    // With iv_more missing, id is R.id.iv_more when the block exits, and the exception names that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
