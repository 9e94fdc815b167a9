/*
 * Binds a like-message list row on a ConstraintLayout root: a round image, an ImageView with ID
 * iv_not_read, title, content and time texts, and a further FontTextView with ID fontTextView2.
 * bind looks up all six children in a fixed order and stops at the first that is absent. A layout
 * edit that drops or renames any of these IDs therefore shows up at bind time as a
 * NullPointerException naming that ID, rather than as a null field later.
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
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageLikeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView fontTextView2;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final ImageView ivNotRead;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTitle;

  private ItemMessageLikeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView fontTextView2, @NonNull CircleImageView ivImg,
      @NonNull ImageView ivNotRead, @NonNull FontTextView tvContent, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.fontTextView2 = fontTextView2;
    this.ivImg = ivImg;
    this.ivNotRead = ivNotRead;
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
  public static ItemMessageLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent.
    // Attaching happens next only on request, and parent is required then.
    View root = inflater.inflate(R.layout.item_message_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLikeListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.fontTextView2;
      // Lookup order sets which ID is reported: if fontTextView2 and tv_time were both missing,
      // the message would name fontTextView2, the first one checked.
      FontTextView fontTextView2 = rootView.findViewById(id);
      if (fontTextView2 == null) {
        break missingId;
      }

      id = R.id.iv_img;
      CircleImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_not_read;
      ImageView ivNotRead = rootView.findViewById(id);
      if (ivNotRead == null) {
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

      // All six children are non-null here, which backs the @NonNull on every public field.
      return new ItemMessageLikeListBinding((ConstraintLayout) rootView, fontTextView2, ivImg,
          ivNotRead, tvContent, tvTime, tvTitle);
    }
    // getResourceName itself throws Resources.NotFoundException if the ID cannot be resolved
    // through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
