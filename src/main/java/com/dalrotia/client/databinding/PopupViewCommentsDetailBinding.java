/*
 * Binds the popup_view_comments_detail layout, a LinearLayout root, to an EditText, a close image,
 * a RecyclerView and a FontTextView title. inflate creates the tree and bind resolves the four
 * children by ID. It reuses the iv_close and rv_comments IDs also bound by
 * PopupViewCommentsBinding; this does not clash because each lookup searches only inside the root
 * it is given.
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

public final class PopupViewCommentsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCommentContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final FontTextView tvCommentTitle;

  private PopupViewCommentsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCommentContent, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvComments, @NonNull FontTextView tvCommentTitle) {
    this.rootView = rootView;
    this.etCommentContent = etCommentContent;
    this.ivClose = ivClose;
    this.rvComments = rvComments;
    this.tvCommentTitle = tvCommentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewCommentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewCommentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_view_comments_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewCommentsDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the first missing ID in the order
    // et_comment_content, iv_close, rv_comments, tv_comment_title.
    int id;
    missingId: {
      id = R.id.et_comment_content;
      EditText etCommentContent = rootView.findViewById(id);
      if (etCommentContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      // A view under this ID of another class throws ClassCastException at this assignment, not
      // the NullPointerException used for absent views.
      RecyclerView rvComments = rootView.findViewById(id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      FontTextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new PopupViewCommentsDetailBinding((LinearLayout) rootView, etCommentContent, ivClose,
          rvComments, tvCommentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
