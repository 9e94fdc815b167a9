/*
 * Wraps the views of the item_layout_show_video_new layout in typed fields so callers reach them
 * without looking them up again. Both inflate methods build the view tree and hand its root to
 * bind. bind finds each required child once, fails at once with the missing view's resource name,
 * and passes the results to the private constructor. releaseContentPortrait is not a child: it is
 * the root itself under a second name.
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
import com.dalrotia.client.widget.FontTextView;

public final class ItemLayoutShowVideoNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addCover;

  @NonNull
  public final RoundCircleImageView ivDelete;

  @NonNull
  public final ImageView ivImg;

  /**
   * bind fills this with the root view, so it and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout releaseContentPortrait;

  @NonNull
  public final FontTextView tvAddCover;

  private ItemLayoutShowVideoNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addCover, @NonNull RoundCircleImageView ivDelete,
      @NonNull ImageView ivImg, @NonNull ConstraintLayout releaseContentPortrait,
      @NonNull FontTextView tvAddCover) {
    this.rootView = rootView;
    this.addCover = addCover;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.releaseContentPortrait = releaseContentPortrait;
    this.tvAddCover = tvAddCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutShowVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutShowVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent only supplies layout params; attaching
    // happens through the explicit addView. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_layout_show_video_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutShowVideoNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the id
    // just tried. For example, if add_cover and iv_delete are found but iv_img is not, the message
    // names iv_img and tv_add_cover is never searched.
    missingId: {
      id = R.id.add_cover;
      ImageView addCover = rootView.findViewById(id);
      if (addCover == null) {
        break missingId;
      }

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

      // This cast throws ClassCastException for a root of any other type, and it runs before
      // tv_add_cover is looked up.
      ConstraintLayout releaseContentPortrait = (ConstraintLayout) rootView;

      id = R.id.tv_add_cover;
      FontTextView tvAddCover = rootView.findViewById(id);
      if (tvAddCover == null) {
        break missingId;
      }

      return new ItemLayoutShowVideoNewBinding((ConstraintLayout) rootView, addCover, ivDelete,
          ivImg, releaseContentPortrait, tvAddCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
