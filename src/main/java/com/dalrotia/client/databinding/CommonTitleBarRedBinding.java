/*
 * Binds the common_title_bar_red layout, whose root is a LinearLayout, to typed references for the
 * root and its six child views. Both inflate overloads end in bind, and a caller holding an
 * already inflated root can call bind directly. bind looks up each child by id in a fixed order,
 * returns a binding only when all six are found, and otherwise throws with the first missing id's
 * resource name.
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
import com.dalrotia.client.widget.TopImageView;

public final class CommonTitleBarRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadphone;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TopImageView ivTitle;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final FontTextView tvTitle;

  private CommonTitleBarRedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHeadphone, @NonNull ImageView ivMore, @NonNull TopImageView ivTitle,
      @NonNull LinearLayout llMore, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHeadphone = ivHeadphone;
    this.ivMore = ivMore;
    this.ivTitle = ivTitle;
    this.llMore = llMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarRedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build matching layout
    // params and returns the layout's own root; attaching inside inflate would return the parent
    // instead, which bind could not cast.
    View root = inflater.inflate(R.layout.common_title_bar_red, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is then called on
    // it; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarRedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_headphone;
      ImageView ivHeadphone = rootView.findViewById(id);
      if (ivHeadphone == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TopImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another type passed to
      // bind fails here with ClassCastException.
      return new CommonTitleBarRedBinding((LinearLayout) rootView, ivBack, ivHeadphone, ivMore,
          ivTitle, llMore, tvTitle);
    }
    // id still holds the lookup that failed, so a root lacking only iv_more yields a message
    // ending in that id's full name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
