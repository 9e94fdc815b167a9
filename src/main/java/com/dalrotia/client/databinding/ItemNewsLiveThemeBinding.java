/*
 * Wraps the item_news_live_theme layout: a LinearLayout root with seven required children, which
 * are four ImageViews (cover, head, like, share), two FontTextViews (name, title) and the topic
 * MyCustomButton. inflate creates the tree, attaches it only if asked, and delegates to bind. bind
 * resolves every child by id before it builds the holder, so any returned instance has all fields
 * set.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class ItemNewsLiveThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFrontCover;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivNewsLiveLike;

  @NonNull
  public final ImageView ivNewsLiveShare;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * The field is declared as MyCustomButton, so the view with id tv_topic must be a MyCustomButton
   * or a subclass. Otherwise the implicit cast of the findViewById result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MyCustomButton tvTopic;

  private ItemNewsLiveThemeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFrontCover, @NonNull ImageView ivHead, @NonNull ImageView ivNewsLiveLike,
      @NonNull ImageView ivNewsLiveShare, @NonNull FontTextView tvName,
      @NonNull FontTextView tvTitle, @NonNull MyCustomButton tvTopic) {
    this.rootView = rootView;
    this.ivFrontCover = ivFrontCover;
    this.ivHead = ivHead;
    this.ivNewsLiveLike = ivNewsLiveLike;
    this.ivNewsLiveShare = ivNewsLiveShare;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsLiveThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsLiveThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that suit that container. Adding the
    // root is left to the attachToParent check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_live_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsLiveThemeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Ids are checked in field order. If, for example, iv_head and tv_name are both absent, id
    // still holds iv_head when the break happens, so only iv_head is named in the exception.
    missingId: {
      id = R.id.iv_front_cover;
      ImageView ivFrontCover = rootView.findViewById(id);
      if (ivFrontCover == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_news_live_like;
      ImageView ivNewsLiveLike = rootView.findViewById(id);
      if (ivNewsLiveLike == null) {
        break missingId;
      }

      id = R.id.iv_news_live_share;
      ImageView ivNewsLiveShare = rootView.findViewById(id);
      if (ivNewsLiveShare == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      MyCustomButton tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      return new ItemNewsLiveThemeBinding((LinearLayout) rootView, ivFrontCover, ivHead,
          ivNewsLiveLike, ivNewsLiveShare, tvName, tvTitle, tvTopic);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // exact missing id. An id with no resource entry would raise Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
