/*
 * Binds the common_title_bar_review layout to its LinearLayout root, one back ImageView and two
 * MyCustomButton children. The inflate overloads inflate the layout and hand its root to bind,
 * which finds the three children by id in order. A binding is returned only when all three are
 * present; otherwise bind throws with the name of the first id it could not find.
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
import com.dalrotia.client.widget.MyCustomButton;

public final class CommonTitleBarReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MyCustomButton topCustomButton1;

  @NonNull
  public final MyCustomButton topCustomButton2;

  private CommonTitleBarReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull MyCustomButton topCustomButton1, @NonNull MyCustomButton topCustomButton2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.topCustomButton1 = topCustomButton1;
    this.topCustomButton2 = topCustomButton2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching by hand afterwards keeps root pointing at the layout's own
    // root, which is what bind expects.
    View root = inflater.inflate(R.layout.common_title_bar_review, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top_custom_button_1;
      MyCustomButton topCustomButton1 = rootView.findViewById(id);
      if (topCustomButton1 == null) {
        break missingId;
      }

      id = R.id.top_custom_button_2;
      MyCustomButton topCustomButton2 = rootView.findViewById(id);
      if (topCustomButton2 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast assumes the root is a LinearLayout.
      return new CommonTitleBarReviewBinding((LinearLayout) rootView, ivBack, topCustomButton1,
          topCustomButton2);
    }
    // Because lookups stop at the first failure, a root missing both custom buttons reports only
    // top_custom_button_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
