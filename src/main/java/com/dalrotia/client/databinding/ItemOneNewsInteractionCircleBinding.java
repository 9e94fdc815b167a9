/*
 * Holds direct references to the views of the item_one_news_interaction_circle layout: a
 * LinearLayout root with an avatar ImageView and a name FontTextView. inflate builds the tree from
 * that layout and passes it to bind. bind confirms both children exist before constructing the
 * holder.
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

public final class ItemOneNewsInteractionCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final FontTextView tvName;

  private ItemOneNewsInteractionCircleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneNewsInteractionCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneNewsInteractionCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params. The addView below
    // attaches only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_one_news_interaction_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneNewsInteractionCircleBinding bind(@NonNull View rootView) {
    int id;
    // iv_avatar is checked before tv_name, and id keeps whichever was tried last. With both
    // absent, only iv_avatar is reported.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, which happens only after both
      // children were found.
      return new ItemOneNewsInteractionCircleBinding((LinearLayout) rootView, ivAvatar, tvName);
    }
    // getResourceName turns the stored integer into a package:id/entry string such as one ending
    // in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
