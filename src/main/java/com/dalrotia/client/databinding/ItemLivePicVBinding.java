/*
 * Binds the item_live_pic_v layout to typed, final references for its image, button and tagged
 * title. It binds the same three ids as ItemLivePicBinding and differs only in the layout that
 * inflate loads, so bind accepts either layout's tree when that root is a LinearLayout. inflate
 * creates the tree, bind resolves the ids in order, and the private constructor stores them once.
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
import com.dalrotia.client.widget.MyCustomButton;
import com.dalrotia.client.widget.TextTagView;

public final class ItemLivePicVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final MyCustomButton liveState;

  @NonNull
  public final TextTagView tvNewsTitle;

  private ItemLivePicVBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull MyCustomButton liveState, @NonNull TextTagView tvNewsTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.liveState = liveState;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePicVBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePicVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the addView below is the only attach step. That call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_pic_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePicVBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw with id still set, so only the first missing view in
    // the order iv_pic, live_state, tv_news_title is reported.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.live_state;
      MyCustomButton liveState = rootView.findViewById(id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextTagView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ItemLivePicVBinding((LinearLayout) rootView, ivPic, liveState, tvNewsTitle);
    }
    // getResourceName converts the int id to its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
