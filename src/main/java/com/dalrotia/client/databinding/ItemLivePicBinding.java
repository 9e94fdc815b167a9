/*
 * Binds the item_live_pic layout and exposes an image, a button and a tagged title view as final
 * fields. inflate builds the tree and delegates to bind, which resolves iv_pic, live_state and
 * tv_news_title in that order and constructs the object only when all three exist. The same three
 * ids are bound by ItemLivePicVBinding, whose inflate uses item_live_pic_v instead.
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

public final class ItemLivePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final MyCustomButton liveState;

  @NonNull
  public final TextTagView tvNewsTitle;

  private ItemLivePicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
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
  public static ItemLivePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, the addView
    // call below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePicBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first view that could
    // not be found.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.live_state;
      // findViewById is generic, so a view under live_state that is not a MyCustomButton throws
      // ClassCastException on this assignment.
      MyCustomButton liveState = rootView.findViewById(id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextTagView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemLivePicBinding((LinearLayout) rootView, ivPic, liveState, tvNewsTitle);
    }
    // Builds the exception message from the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
