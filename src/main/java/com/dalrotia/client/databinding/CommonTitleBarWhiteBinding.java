/*
 * Binds the common_title_bar_white layout, rooted in a LinearLayout, to a back ImageView, a more
 * ImageView and a title FontTextView. Both inflate overloads inflate the layout, attach it to a
 * parent if asked, and then call bind on the layout's root. bind finds the three children by id in
 * order and throws naming the first absent one, so a returned binding always has every field set.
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

public final class CommonTitleBarWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final FontTextView tvTitle;

  private CommonTitleBarWhiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
  public static CommonTitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.common_title_bar_white, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarWhiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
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

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout for the cast.
      return new CommonTitleBarWhiteBinding((LinearLayout) rootView, ivBack, ivMore, tvTitle);
    }
    // id is the id whose lookup returned null, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
