/*
 * Binds layout_comments, whose LinearLayout root holds a plain View named line, a RecyclerView and
 * a FontTextView. The inflate overloads inflate that layout and defer to bind. bind resolves the
 * three children by id and fails fast with the name of the first one that is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final FontTextView tvCommentCount;

  private LayoutCommentsBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RecyclerView rvComments, @NonNull FontTextView tvCommentCount) {
    this.rootView = rootView;
    this.line = line;
    this.rvComments = rvComments;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; addView below does it only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Lookups run line, rv_comments, tv_comment_count in that order, and id keeps the current
      // one, so the thrown message names whichever is missing first.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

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

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new LayoutCommentsBinding((LinearLayout) rootView, line, rvComments, tvCommentCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
