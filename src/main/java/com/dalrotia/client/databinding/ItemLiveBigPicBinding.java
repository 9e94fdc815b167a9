/*
 * Binds the item_live_big_pic layout, whose root is a LinearLayout, to three typed children: an
 * image, a MyCustomButton named liveState and a TextTagView title. Each inflate method hands the
 * new root to bind. bind finds the children in order and throws a NullPointerException naming the
 * first one missing. Otherwise it passes all of them to the private constructor.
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

public final class ItemLiveBigPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final MyCustomButton liveState;

  /**
   * The title here is a TextTagView, not the FontTextView used under the same id in other item
   * layouts. A view of another class under tv_news_title throws ClassCastException in bind.
   */
  @NonNull
  public final TextTagView tvNewsTitle;

  private ItemLiveBigPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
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
  public static ItemLiveBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; addView attaches later, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBigPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If iv_pic is present but live_state is not, id is R.id.live_state at the break, so that name
    // is reported and tv_news_title is never searched.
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

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast
      // after the lookups.
      return new ItemLiveBigPicBinding((LinearLayout) rootView, ivPic, liveState, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
