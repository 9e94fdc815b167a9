/*
 * Binds a layout rooted in a ConstraintLayout that holds three ImageViews, a LinearLayout
 * container and three FontTextViews, all exposed as public final fields for callers to fill.
 * inflate builds the view tree from layout_title_content_2left_1_right_pic and hands it to bind.
 * bind checks the seven ids in a fixed order and throws on the first one missing. The holder keeps
 * no other state, so each instance belongs to the one tree it was bound from.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutTitleContent2left1RightPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final FontTextView tvLike;

  @NonNull
  public final FontTextView tvNewsTitle;

  private LayoutTitleContent2left1RightPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic1, @NonNull ImageView ivPic2, @NonNull ImageView ivPic3,
      @NonNull LinearLayout llPic, @NonNull FontTextView tvComment, @NonNull FontTextView tvLike,
      @NonNull FontTextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.llPic = llPic;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleContent2left1RightPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleContent2left1RightPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, and bind
    // needs that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_title_content_2left_1_right_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleContent2left1RightPicBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The order matters for error reporting: if iv_pic_2 and tv_like are both absent, the block
      // stops at iv_pic_2 and the message names that id alone.
      id = R.id.iv_pic_1;
      ImageView ivPic1 = rootView.findViewById(id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_2;
      ImageView ivPic2 = rootView.findViewById(id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_pic_3;
      ImageView ivPic3 = rootView.findViewById(id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      FontTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      FontTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // Because the cast comes last, a root that is not a ConstraintLayout throws
      // ClassCastException only after all seven children were found.
      return new LayoutTitleContent2left1RightPicBinding((ConstraintLayout) rootView, ivPic1, ivPic2,
          ivPic3, llPic, tvComment, tvLike, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
