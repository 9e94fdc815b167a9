/*
 * Wraps item_news_meitu. Its ConstraintLayout root holds an inner ConstraintLayout named content,
 * two ImageViews, a LinearLayout, a RecyclerView and three FontTextViews. inflate turns the XML
 * into views and hands the root to bind, which resolves all eight children by id in a fixed order
 * and stops at the first missing one. The holder only stores references; filling in images, text
 * or the list is left to callers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemNewsMeituBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the inner view with id content, not the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final LinearLayout llPicLess3;

  /**
   * bind only locates this list and sets neither an adapter nor a layout manager, so the caller
   * must supply both before the list shows any items.
   */
  @NonNull
  public final RecyclerView rvNewsImg;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final FontTextView tvLike;

  private ItemNewsMeituBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivPic1, @NonNull ImageView ivPic2,
      @NonNull LinearLayout llPicLess3, @NonNull RecyclerView rvNewsImg,
      @NonNull FontTextView title, @NonNull FontTextView tvComment, @NonNull FontTextView tvLike) {
    this.rootView = rootView;
    this.content = content;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.llPicLess3 = llPicLess3;
    this.rvNewsImg = rvNewsImg;
    this.title = title;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsMeituBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsMeituBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the single addView below is the only attachment, and
    // it runs only when the flag asks for it.
    View root = inflater.inflate(R.layout.item_news_meitu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsMeituBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // With eight lookups, the id reported is always the earliest missing one in this order. For
    // example, if ll_pic_less_3 and tv_like are both gone, the exception names ll_pic_less_3.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.ll_pic_less_3;
      LinearLayout llPicLess3 = rootView.findViewById(id);
      if (llPicLess3 == null) {
        break missingId;
      }

      id = R.id.rv_news_img;
      RecyclerView rvNewsImg = rootView.findViewById(id);
      if (rvNewsImg == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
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

      // Reaching this line means all eight lookups succeeded. The cast still requires the root
      // element to be a ConstraintLayout.
      return new ItemNewsMeituBinding((ConstraintLayout) rootView, content, ivPic1, ivPic2,
          llPicLess3, rvNewsImg, title, tvComment, tvLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
