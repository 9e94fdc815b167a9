/*
 * Binds the item_social_circle_personal_page_reply layout: a ConstraintLayout root holding an
 * image, a LinearLayout and four FontTextViews. bind finds all six children by id and hands them
 * to the private constructor. The fields are final, so a binding always points at the same views.
 * Both inflate methods end in bind, so all three entry points apply the same missing-view check.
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

public final class ItemSocialCirclePersonalPageReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FontTextView tvAuthorName;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * This constructor is private, so instances only come from bind, after every argument has been
   * found non-null.
   */
  private ItemSocialCirclePersonalPageReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull LinearLayout llContent,
      @NonNull FontTextView tvAuthorName, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvTime, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llContent = llContent;
    this.tvAuthorName = tvAuthorName;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialCirclePersonalPageReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialCirclePersonalPageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attachment is requested, keeps the return value as the item
    // root. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_social_circle_personal_page_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialCirclePersonalPageReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The lookups run top to bottom. The first one that returns null breaks out with its id kept
    // in id, so the exception names that view and no later one is searched.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      FontTextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView itself becomes the root field and must be a ConstraintLayout, or the cast throws.
      return new ItemSocialCirclePersonalPageReplyBinding((ConstraintLayout) rootView, ivImg,
          llContent, tvAuthorName, tvContent, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This path is reached only through a break above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
