/*
 * Wraps the item_fly_card_news layout so callers reach its image and four text views through typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each child by id and fails with a NullPointerException naming the first id
 * it cannot find. Otherwise it builds the binding around the ConstraintLayout root, which getRoot
 * returns.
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

public final class ItemFlyCardNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewsImg;

  @NonNull
  public final FontTextView tvCardTitle;

  @NonNull
  public final FontTextView tvNewsContent;

  @NonNull
  public final FontTextView tvSlideHint;

  @NonNull
  public final FontTextView tvViewDetail;

  private ItemFlyCardNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNewsImg,
      @NonNull FontTextView tvCardTitle, @NonNull FontTextView tvNewsContent,
      @NonNull FontTextView tvSlideHint, @NonNull FontTextView tvViewDetail) {
    this.rootView = rootView;
    this.ivNewsImg = ivNewsImg;
    this.tvCardTitle = tvCardTitle;
    this.tvNewsContent = tvNewsContent;
    this.tvSlideHint = tvSlideHint;
    this.tvViewDetail = tvViewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlyCardNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // so the caller must add and size the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlyCardNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply the root's LayoutParams but makes the inflater return
    // the layout's own root; with true it would return parent, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.item_fly_card_news, parent, false);
    // Attaching by hand keeps root as the value bind receives; attachToParent true needs a
    // non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlyCardNewsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in a fixed order and id always holds the one just tried, so after a break it
      // names the missing view; e.g. if iv_news_img exists but tv_card_title does not, id is
      // R.id.tv_card_title when the block exits.
      id = R.id.iv_news_img;
      ImageView ivNewsImg = rootView.findViewById(id);
      if (ivNewsImg == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      FontTextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_news_content;
      FontTextView tvNewsContent = rootView.findViewById(id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tv_slide_hint;
      FontTextView tvSlideHint = rootView.findViewById(id);
      if (tvSlideHint == null) {
        break missingId;
      }

      id = R.id.tv_view_detail;
      FontTextView tvViewDetail = rootView.findViewById(id);
      if (tvViewDetail == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout, else a ClassCastException is thrown.
      return new ItemFlyCardNewsBinding((ConstraintLayout) rootView, ivNewsImg, tvCardTitle,
          tvNewsContent, tvSlideHint, tvViewDetail);
    }
    // Runs only after a break; getResourceName turns the int id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
