/*
 * Wraps the item_social_createcircle_title layout, exposing its LinearLayout root plus two
 * ImageViews and a FontTextView. The inflate overloads build the tree and delegate to bind. bind
 * checks the three ids in order and constructs the binding only when all are present.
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

public final class ItemSocialCreatecircleTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView createMore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Reached only from bind, so every argument is known to be non-null.
   */
  private ItemSocialCreatecircleTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView createMore, @NonNull ImageView ivBack, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.createMore = createMore;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialCreatecircleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialCreatecircleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here. Any attaching happens through addView, so bind gets this layout's
    // root.
    View root = inflater.inflate(R.layout.item_social_createcircle_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialCreatecircleTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The order of the lookups decides which id is reported when more than one is missing.
    missingId: {
      id = R.id.create_more;
      ImageView createMore = rootView.findViewById(id);
      if (createMore == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSocialCreatecircleTitleBinding((LinearLayout) rootView, createMore, ivBack,
          tvTitle);
    }
    // Only a failed lookup leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
