/*
 * Binds the item_news_comment layout: a round avatar plus seven FontTextViews for the comment
 * text, like count, date, delete, author name, reply and tvView5Reply. inflate creates the tree
 * from the layout resource and passes the root to bind. bind looks up all eight children in a
 * fixed order and builds the wrapper only when every one is found. The private constructor stores
 * them in final fields, so each binding stays tied to one view tree.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNewsCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivPerson;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final FontTextView tvCommentLikeCount;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvDelete;

  @NonNull
  public final FontTextView tvPersonName;

  @NonNull
  public final FontTextView tvReply;

  @NonNull
  public final FontTextView tvView5Reply;

  private ItemNewsCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivPerson, @NonNull FontTextView tvComment,
      @NonNull FontTextView tvCommentLikeCount, @NonNull FontTextView tvDate,
      @NonNull FontTextView tvDelete, @NonNull FontTextView tvPersonName,
      @NonNull FontTextView tvReply, @NonNull FontTextView tvView5Reply) {
    this.rootView = rootView;
    this.ivPerson = ivPerson;
    this.tvComment = tvComment;
    this.tvCommentLikeCount = tvCommentLikeCount;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvPersonName = tvPersonName;
    this.tvReply = tvReply;
    this.tvView5Reply = tvView5Reply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the comment item's own root and the parent only
    // supplies layout params. addView below attaches the item when asked.
    View root = inflater.inflate(R.layout.item_news_comment, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and a null parent would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run from iv_person through tv_view_5_reply, and the first null breaks out. So if
    // tv_date and tv_reply are both missing, only tv_date is named.
    missingId: {
      id = R.id.iv_person;
      CircleImageView ivPerson = (CircleImageView) rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      FontTextView tvComment = (FontTextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_like_count;
      FontTextView tvCommentLikeCount = (FontTextView) rootView.findViewById(id);
      if (tvCommentLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = (FontTextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      FontTextView tvDelete = (FontTextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      FontTextView tvPersonName = (FontTextView) rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      FontTextView tvReply = (FontTextView) rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_view_5_reply;
      FontTextView tvView5Reply = (FontTextView) rootView.findViewById(id);
      if (tvView5Reply == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point, but the root still has to be a ConstraintLayout
      // or the cast throws.
      return new ItemNewsCommentBinding((ConstraintLayout) rootView, ivPerson, tvComment,
          tvCommentLikeCount, tvDate, tvDelete, tvPersonName, tvReply, tvView5Reply);
    }
    // id still holds the last id tried, which is the missing one, and it is resolved here to its
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
