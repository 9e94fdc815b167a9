/*
 * Holds typed references to the six named views of a browse-history row under a ConstraintLayout
 * root. inflate builds the layout and delegates to bind, which looks up every id in a fixed order.
 * The first absent id stops the search and becomes an exception that names it, so a binding is
 * only built when all six views are present.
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

public final class ItemBrowseHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivNewsImg;

  @NonNull
  public final FontTextView tvAuthorName;

  @NonNull
  public final FontTextView tvContentPreview;

  @NonNull
  public final FontTextView tvNewsTitle;

  @NonNull
  public final FontTextView tvTime;

  private ItemBrowseHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivNewsImg,
      @NonNull FontTextView tvAuthorName, @NonNull FontTextView tvContentPreview,
      @NonNull FontTextView tvNewsTitle, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivNewsImg = ivNewsImg;
    this.tvAuthorName = tvAuthorName;
    this.tvContentPreview = tvContentPreview;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a real parent but attach set to false gives root the parent's layout params.
    // Adding it stays with the explicit addView call, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_browse_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path, with id still holding the view that was not found. For example, if tv_author_name is
    // absent, the avatar and news image lookups succeed and the message names tv_author_name.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_news_img;
      ImageView ivNewsImg = (ImageView) rootView.findViewById(id);
      if (ivNewsImg == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      FontTextView tvAuthorName = (FontTextView) rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_content_preview;
      FontTextView tvContentPreview = (FontTextView) rootView.findViewById(id);
      if (tvContentPreview == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = (FontTextView) rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = (FontTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new ItemBrowseHistoryBinding((ConstraintLayout) rootView, ivAvatar, ivNewsImg,
          tvAuthorName, tvContentPreview, tvNewsTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
