/*
 * Binds the item_layout_show_img_video_new layout, a ConstraintLayout root holding a
 * RoundCircleImageView with ID iv_delete and an ImageView with ID iv_img. inflate builds the tree
 * and passes its root to bind, which looks up the delete icon and then the image. If either is
 * absent, bind throws a NullPointerException with the resource name of the first missing one.
 * releaseContentPortrait is the root itself, not a separate child.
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

public final class ItemLayoutShowImgVideoNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleImageView ivDelete;

  @NonNull
  public final ImageView ivImg;

  /**
   * Same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout releaseContentPortrait;

  private ItemLayoutShowImgVideoNewBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLayoutShowImgVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutShowImgVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below so inflate returns
    // the layout root.
    View root = inflater.inflate(R.layout.item_layout_show_img_video_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutShowImgVideoNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id on the ID that failed. For example, if iv_img is absent, iv_delete is
    // found and the message names iv_img.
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

      ConstraintLayout releaseContentPortrait = (ConstraintLayout) rootView;

      return new ItemLayoutShowImgVideoNewBinding((ConstraintLayout) rootView, ivDelete, ivImg,
          releaseContentPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
