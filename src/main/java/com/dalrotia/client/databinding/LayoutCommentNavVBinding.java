/*
 * Binds the layout_comment_nav_v layout, which exposes the same nine views and types as the
 * comment nav binding. The inflate overloads create the tree from that layout and call bind. bind
 * finds each child by id in the same fixed order and throws naming the first absent id. The root
 * is a ConstraintLayout returned by getRoot and is kept in no other field. Any change to the ids
 * or view types in layout_comment_nav_v must be matched here, or bind fails at runtime.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutCommentNavVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFavInput;

  @NonNull
  public final ImageView ivLikeInput;

  @NonNull
  public final ImageView ivShareInput;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final FontTextView tvCollection;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final FontTextView tvLikeCount;

  /**
   * Only bind calls this constructor, and it does so after every argument has passed its null
   * check.
   */
  private LayoutCommentNavVBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView ivComment, @NonNull ImageView ivFavInput, @NonNull ImageView ivLikeInput,
      @NonNull ImageView ivShareInput, @NonNull LinearLayout llBottomContent,
      @NonNull FontTextView tvCollection, @NonNull FontTextView tvComment,
      @NonNull FontTextView tvLikeCount) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivComment = ivComment;
    this.ivFavInput = ivFavInput;
    this.ivLikeInput = ivLikeInput;
    this.ivShareInput = ivShareInput;
    this.llBottomContent = llBottomContent;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentNavVBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent to draw layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentNavVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below rather than done by the inflater. Passing
    // attachToParent as true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_comment_nav_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentNavVBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.et_comment;
      // Lookups search the whole subtree under rootView, so each id must exist somewhere beneath
      // the root. The first null result breaks out with id still holding that resource id.
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_fav_input;
      ImageView ivFavInput = rootView.findViewById(id);
      if (ivFavInput == null) {
        break missingId;
      }

      id = R.id.iv_like_input;
      ImageView ivLikeInput = rootView.findViewById(id);
      if (ivLikeInput == null) {
        break missingId;
      }

      id = R.id.iv_share_input;
      ImageView ivShareInput = rootView.findViewById(id);
      if (ivShareInput == null) {
        break missingId;
      }

      // Found by id rather than taken from the root, because the root here is a ConstraintLayout
      // and this view is a LinearLayout child.
      id = R.id.ll_bottom_content;
      LinearLayout llBottomContent = rootView.findViewById(id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      FontTextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      FontTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      FontTextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // The root cast happens last. A non-ConstraintLayout root passes all nine checks and then
      // throws ClassCastException here.
      return new LayoutCommentNavVBinding((ConstraintLayout) rootView, etComment, ivComment,
          ivFavInput, ivLikeInput, ivShareInput, llBottomContent, tvCollection, tvComment,
          tvLikeCount);
    }
    // The first missing view wins. For example, if iv_fav_input is absent, the loop stops there
    // and names iv_fav_input, and none of the later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
