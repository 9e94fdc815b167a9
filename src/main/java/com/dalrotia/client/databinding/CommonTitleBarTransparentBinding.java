/*
 * Binds the common_title_bar_transparent layout, whose root is a LinearLayout, to references for a
 * back image, a more image and a title text view. The inflate overloads inflate detached,
 * optionally attach to a parent, then pass the root to bind. bind checks the three ids in order
 * and either returns the binding or throws with the resource name of the first one it could not
 * find.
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

public final class CommonTitleBarTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final FontTextView tvTitle;

  private CommonTitleBarTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull FontTextView tvTitle) {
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
  public static CommonTitleBarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root, the view bind
    // needs, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.common_title_bar_transparent, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarTransparentBinding bind(@NonNull View rootView) {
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

      // The LinearLayout cast succeeds only if the layout's root is a LinearLayout.
      return new CommonTitleBarTransparentBinding((LinearLayout) rootView, ivBack, ivMore, tvTitle);
    }
    // With iv_back present but iv_more absent, id is iv_more at the break, and that name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
