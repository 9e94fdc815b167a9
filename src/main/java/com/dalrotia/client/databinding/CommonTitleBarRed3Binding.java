/*
 * Binds a LinearLayout title bar that holds an ImageView and a FontTextView. inflate creates the
 * tree from its layout and calls bind. bind looks up iv_back and then tv_title, and throws naming
 * the first absent ID.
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

public final class CommonTitleBarRed3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * FontTextView found under tv_title; set once in the constructor and never reassigned.
   */
  @NonNull
  public final FontTextView tvTitle;

  private CommonTitleBarRed3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
  public static CommonTitleBarRed3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attach; the caller must place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarRed3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_title_bar_red3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarRed3Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      ImageView ivBack;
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

      // The root cast expects a LinearLayout layout root and throws ClassCastException otherwise.
      return new CommonTitleBarRed3Binding((LinearLayout) rootView, ivBack, tvTitle);
    }
    // Reached via break with id at the failing ID, for example R.id.tv_title when only the title
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
