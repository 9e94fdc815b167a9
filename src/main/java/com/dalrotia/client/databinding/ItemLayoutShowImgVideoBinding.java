/*
 * Binds the item_layout_show_img_video layout: a ConstraintLayout root containing a delete icon
 * and an image view. inflate builds the tree and passes its root to bind. bind finds iv_delete and
 * then iv_img, throwing a NullPointerException that names the first missing ID.
 * releaseContentPortrait is not looked up; it is the root itself, so it and getRoot return the
 * same object.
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

public final class ItemLayoutShowImgVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundCircleImageView, so the view with the iv_delete ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundCircleImageView ivDelete;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ConstraintLayout releaseContentPortrait;

  private ItemLayoutShowImgVideoBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLayoutShowImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutShowImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view, which bind relies
    // on.
    View root = inflater.inflate(R.layout.item_layout_show_img_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutShowImgVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // Assigned from the root instead of a lookup, so this field can never be reported missing.
      ConstraintLayout releaseContentPortrait = (ConstraintLayout) rootView;

      return new ItemLayoutShowImgVideoBinding((ConstraintLayout) rootView, ivDelete, ivImg,
          releaseContentPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
