/*
 * Binds the item_layout_select_img_video layout, whose only bound view is its LinearLayout root.
 * bind looks up no children, so it cannot fail on a missing ID, and both fields end up pointing at
 * the same object.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemLayoutSelectImgVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout releaseContentPortrait;

  private ItemLayoutSelectImgVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout releaseContentPortrait) {
    this.rootView = rootView;
    this.releaseContentPortrait = releaseContentPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSelectImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSelectImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_select_img_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSelectImgVideoBinding bind(@NonNull View rootView) {
    // Needed because nothing else here dereferences rootView, and casting null would succeed
    // silently and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This field is the root itself, so changes made through it and through getRoot affect one
    // view.
    LinearLayout releaseContentPortrait = (LinearLayout) rootView;

    return new ItemLayoutSelectImgVideoBinding((LinearLayout) rootView, releaseContentPortrait);
  }
}
