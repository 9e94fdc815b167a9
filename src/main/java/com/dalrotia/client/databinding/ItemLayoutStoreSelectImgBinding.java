/*
 * Gives typed access to the item_layout_store_select_img layout, where iv_img is the only child
 * that has to be found. Inflating passes the new root to bind, which throws a NullPointerException
 * naming iv_img if it is absent. Otherwise bind keeps the root twice, as rootView and as
 * releaseContentPortrait.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemLayoutStoreSelectImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ConstraintLayout releaseContentPortrait;

  private ItemLayoutStoreSelectImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull ConstraintLayout releaseContentPortrait) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.releaseContentPortrait = releaseContentPortrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutStoreSelectImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutStoreSelectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach decision never reaches the inflater; addView does it afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_layout_store_select_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutStoreSelectImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The root is reused here rather than a found child, so this field aliases getRoot(). A root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout releaseContentPortrait = (ConstraintLayout) rootView;

      return new ItemLayoutStoreSelectImgBinding((ConstraintLayout) rootView, ivImg,
          releaseContentPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
