/*
 * Binds the layout_comment_nav_video layout, a ConstraintLayout bar holding a comment EditText,
 * collection, comment and like icons with a text view beside each, and an inner LinearLayout. The
 * inflate overloads build the tree and call bind, which resolves eight children by id and throws
 * on the first one missing. getRoot returns the ConstraintLayout root, which no other field
 * repeats. Compared with the comment nav bindings, this layout has no share icon, and its icon and
 * text ids are iv_collection, iv_like and tv_like.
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

public final class LayoutCommentNavVideoBinding implements ViewBinding {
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

  /**
   * Private constructor, so every instance passes through bind's null checks first.
   */
  private LayoutCommentNavVideoBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutCommentNavVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for the inflater to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentNavVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does so when asked. That path requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_comment_nav_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentNavVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      // Each found view is kept in a local so the constructor call below can use it. id is
      // overwritten before each lookup so it always names the current one.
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

      // The like counter here uses the id tv_like, not tv_like_count, so this layout's XML must
      // use that name.
      id = R.id.tv_like;
      FontTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      // The cast root is checked for type only after all eight lookups succeed. A ConstraintLayout
      // mismatch then throws ClassCastException rather than the missing-view error.
      return new LayoutCommentNavVideoBinding((ConstraintLayout) rootView, etComment, ivCollection,
          ivComment, ivLike, llBottomContent, tvCollection, tvComment, tvLike);
    }
    // id names the lookup that broke out. For example, a layout with every view except
    // ll_bottom_content reports ll_bottom_content, and the three text views after it are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
