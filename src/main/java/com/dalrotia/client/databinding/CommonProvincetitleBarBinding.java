/*
 * Binds a LinearLayout title bar holding an ImageView, a FontTextView and an inner LinearLayout.
 * The inflate overloads inflate the layout and call bind. bind looks up img_back, iv_back and
 * tv_title in turn and throws on the first one absent.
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

public final class CommonProvincetitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Found under iv_back and typed as FontTextView; the cast from findViewById throws
   * ClassCastException if the layout places another view class there.
   */
  @NonNull
  public final FontTextView ivBack;

  @NonNull
  public final LinearLayout tvTitle;

  private CommonProvincetitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull FontTextView ivBack, @NonNull LinearLayout tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProvincetitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent and no attach, so the root has no parent-derived layout
    // params and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProvincetitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_provincetitle_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProvincetitleBarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      ImageView imgBack;
      id = R.id.img_back;
      imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      FontTextView ivBack;
      id = R.id.iv_back;
      ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      LinearLayout tvTitle;
      id = R.id.tv_title;
      tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view, so no field is null.
      return new CommonProvincetitleBarBinding((LinearLayout) rootView, imgBack, ivBack,
          tvTitle);
    }
    // A missing iv_back with img_back present leaves id at R.id.iv_back, which names the failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
