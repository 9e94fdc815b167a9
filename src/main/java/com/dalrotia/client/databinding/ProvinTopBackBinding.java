/*
 * Binds the provin_top_back layout, a LinearLayout root with an ImageView ivBack and a TextView
 * tvTitle, to typed final fields. inflate creates the tree, and bind resolves both children by ID.
 * If one is absent, bind throws a NullPointerException naming the first one not found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ProvinTopBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private ProvinTopBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle) {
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
  public static ProvinTopBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvinTopBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and is done by addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.provin_top_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvinTopBackBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so if iv_back is found but tv_title is not, the error names
    // tv_title.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout, or ClassCastException
      // is thrown.
      return new ProvinTopBackBinding((LinearLayout) rootView, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
