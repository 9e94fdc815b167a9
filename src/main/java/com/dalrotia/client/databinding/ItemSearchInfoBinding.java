/*
 * Collects the views of the item_search_info layout, a ConstraintLayout with a news image, an
 * author button and four text fields. Callers use one of the two inflate overloads or call bind on
 * a tree that is already inflated, and both routes end in bind, which checks six ids in order.
 * bind leaves the labeled block early on the first null lookup and reports that id. Otherwise it
 * returns a holder whose fields all point into the given tree.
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
import com.dalrotia.client.widget.MyCustomButton;

public final class ItemSearchInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewsImg;

  /**
   * findViewById's generic result is cast to the variable's type. So a tv_author_name view of
   * another class fails with ClassCastException rather than through the missing-id path.
   */
  @NonNull
  public final MyCustomButton tvAuthorName;

  @NonNull
  public final FontTextView tvContentPreview;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvNewsTitle;

  @NonNull
  public final FontTextView tvTime;

  private ItemSearchInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNewsImg,
      @NonNull MyCustomButton tvAuthorName, @NonNull FontTextView tvContentPreview,
      @NonNull FontTextView tvName, @NonNull FontTextView tvNewsTitle,
      @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.ivNewsImg = ivNewsImg;
    this.tvAuthorName = tvAuthorName;
    this.tvContentPreview = tvContentPreview;
    this.tvName = tvName;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false, so the root's layout params come
    // from the parent. Attaching happens below, only when asked for.
    View root = inflater.inflate(R.layout.item_search_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first failure, so later ids are not searched once an earlier one is
    // missing.
    missingId: {
      id = R.id.iv_news_img;
      ImageView ivNewsImg = rootView.findViewById(id);
      if (ivNewsImg == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      MyCustomButton tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_content_preview;
      FontTextView tvContentPreview = rootView.findViewById(id);
      if (tvContentPreview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemSearchInfoBinding((ConstraintLayout) rootView, ivNewsImg, tvAuthorName,
          tvContentPreview, tvName, tvNewsTitle, tvTime);
    }
    // The numeric id is resolved to its name only on the failure path, so a successful bind does
    // no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
