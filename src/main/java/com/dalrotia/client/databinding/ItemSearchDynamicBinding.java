/*
 * Wraps the item_search_dynamic layout: a ConstraintLayout holding an avatar, a divider View, an
 * image RecyclerView, two MyCustomButton tags and several text fields. inflate creates the tree
 * from the layout resource and hands its root to bind, which resolves ten child ids one after
 * another and stops at the first that is absent. On success every public field is non-null and
 * final, so callers can read them without checks. On failure no binding exists, and a
 * NullPointerException carries the missing id's resource name.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so bind is the only path that produces an instance, and it passes in
 * only views whose lookups returned non-null.
 */
public final class ItemSearchDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Declared as plain View, so bind accepts any view type carrying the line id.
   */
  @NonNull
  public final View line;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final FontTextView tvAuthorName;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final MyCustomButton tvFollow;

  @NonNull
  public final FontTextView tvLike;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTopicTag;

  @NonNull
  public final MyCustomButton tvTypeTag;

  private ItemSearchDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull View line, @NonNull RecyclerView rvImg,
      @NonNull FontTextView tvAuthorName, @NonNull FontTextView tvComment,
      @NonNull MyCustomButton tvFollow, @NonNull FontTextView tvLike, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTopicTag, @NonNull MyCustomButton tvTypeTag) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.rvImg = rvImg;
    this.tvAuthorName = tvAuthorName;
    this.tvComment = tvComment;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
    this.tvTopicTag = tvTopicTag;
    this.tvTypeTag = tvTypeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater builds layout params for the root that suit the
    // parent's type. attachToRoot stays false, so attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_search_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findViewById searches the root and all its descendants, so these views may sit at any depth
    // inside the ConstraintLayout, not only as direct children.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      FontTextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      FontTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      MyCustomButton tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_like;
      FontTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_tag;
      FontTextView tvTopicTag = rootView.findViewById(id);
      if (tvTopicTag == null) {
        break missingId;
      }

      id = R.id.tv_type_tag;
      MyCustomButton tvTypeTag = rootView.findViewById(id);
      if (tvTypeTag == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups returned non-null. The root cast assumes the
      // layout's outer element is a ConstraintLayout.
      return new ItemSearchDynamicBinding((ConstraintLayout) rootView, ivAvatar, line, rvImg,
          tvAuthorName, tvComment, tvFollow, tvLike, tvTitle, tvTopicTag, tvTypeTag);
    }
    // Only reached through a break, at which point id still holds the value that failed. For
    // example, a layout lacking rv_img gives a message ending in id/rv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
