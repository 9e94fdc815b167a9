/*
 * Gives typed access to a comment bar built from layout_comment_nav_video_v: a ConstraintLayout
 * root holding an EditText, three ImageViews, three FontTextViews and a LinearLayout. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each child by id
 * and passes them all, with the root, to the private constructor, so every field is set once and
 * is never null. A binding made by calling bind directly wraps a tree that was inflated elsewhere.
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

public final class LayoutCommentNavVideoVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final FontTextView tvCollection;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final FontTextView tvLike;

  private LayoutCommentNavVideoVBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etComment, @NonNull ImageView ivCollection, @NonNull ImageView ivComment,
      @NonNull ImageView ivLike, @NonNull LinearLayout llBottomContent,
      @NonNull FontTextView tvCollection, @NonNull FontTextView tvComment,
      @NonNull FontTextView tvLike) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivCollection = ivCollection;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.llBottomContent = llBottomContent;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentNavVideoVBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentNavVideoVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, but a non-null parent still
    // supplies its layout params. Attaching happens below, and only on request. When
    // attachToParent is true, parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_comment_nav_video_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentNavVideoVBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // id always holds the id being checked, so after a break it names the first view missing in
      // the order et_comment through tv_like.
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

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

      id = R.id.tv_like;
      FontTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutCommentNavVideoVBinding((ConstraintLayout) rootView, etComment,
          ivCollection, ivComment, ivLike, llBottomContent, tvCollection, tvComment, tvLike);
    }
    // For example, a tree that has the first three views but lacks iv_like leaves id =
    // R.id.iv_like, and getResourceName turns that into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
