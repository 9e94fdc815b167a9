/*
 * Holds typed references into the item_layout_store_show_img_video layout: a delete control, an
 * image, and the root again under a second name. Every inflate path ends in bind. bind looks up
 * iv_delete and then iv_img, stops at the first one that is missing and reports its resource name
 * in a NullPointerException. Only when both are found does the private constructor store them
 * together with the root.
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

import com.newki.circle_round.RoundCircleImageView;
import com.dalrotia.client.R;

public final class ItemLayoutStoreShowImgVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleImageView ivDelete;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ConstraintLayout releaseContentPortrait;

  private ItemLayoutStoreShowImgVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleImageView ivDelete, @NonNull ImageView ivImg,
      @NonNull ConstraintLayout releaseContentPortrait) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.releaseContentPortrait = releaseContentPortrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutStoreShowImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutStoreShowImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_layout_store_show_img_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutStoreShowImgVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. If iv_delete is found but iv_img is not, the break leaves id at
    // R.id.iv_img, so the message names iv_img.
    missingId: {
      id = R.id.iv_delete;
      RoundCircleImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // This is the same object as the root; any other root type throws ClassCastException at this
      // cast.
      ConstraintLayout releaseContentPortrait = (ConstraintLayout) rootView;

      return new ItemLayoutStoreShowImgVideoBinding((ConstraintLayout) rootView, ivDelete, ivImg,
          releaseContentPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
