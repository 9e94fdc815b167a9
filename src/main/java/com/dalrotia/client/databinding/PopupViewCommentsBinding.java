/*
 * Binds the popup_view_comments layout, with a LinearLayout root, to typed fields for an EditText,
 * a close image, a plain View named line, a RecyclerView and two FontTextView counters. inflate
 * creates the tree, and bind resolves the six children by ID in declaration order. It returns a
 * binding only when all six are present; otherwise it throws a NullPointerException naming the
 * first absent ID. The RecyclerView is only handed out, and nothing here sets an adapter or layout
 * manager on it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupViewCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edEnter;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, so any view class under R.id.line satisfies the lookup; only its absence
   * fails binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final FontTextView tvCommentCount;

  @NonNull
  public final FontTextView tvLikeCount;

  private PopupViewCommentsBinding(@NonNull LinearLayout rootView, @NonNull EditText edEnter,
      @NonNull ImageView ivClose, @NonNull View line, @NonNull RecyclerView rvComments,
      @NonNull FontTextView tvCommentCount, @NonNull FontTextView tvLikeCount) {
    this.rootView = rootView;
    this.edEnter = edEnter;
    this.ivClose = ivClose;
    this.line = line;
    this.rvComments = rvComments;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and is done by addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_view_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewCommentsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; if ed_enter, iv_close and line exist but rv_comments
    // does not, id is R.id.rv_comments when the block breaks.
    int id;
    missingId: {
      id = R.id.ed_enter;
      EditText edEnter = rootView.findViewById(id);
      if (edEnter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // A view under rv_comments that is not a RecyclerView throws ClassCastException here instead
      // of being reported as missing.
      id = R.id.rv_comments;
      RecyclerView rvComments = rootView.findViewById(id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      FontTextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      FontTextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the arguments follow the lookup order above.
      return new PopupViewCommentsBinding((LinearLayout) rootView, edEnter, ivClose, line,
          rvComments, tvCommentCount, tvLikeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
