/*
 * Gives typed access to the views of the item_live_title_one_pic layout. The two inflate methods
 * build the view tree from that resource and pass its root to bind, which can also be called
 * directly on a root that is already inflated. bind looks up five child views by id, casts the
 * root to LinearLayout and stores everything in final fields. Because both paths end in the same
 * lookups, a layout that lacks any of those ids fails once, inside bind, rather than on some later
 * field access.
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
import com.dalrotia.client.widget.TextTagView;
import com.dalrotia.client.widget.VideoFrameLayout;

public final class ItemLiveTitleOnePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoFrameLayout fljps;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final MyCustomButton liveState;

  @NonNull
  public final TextTagView tvNewsTitle;

  @NonNull
  public final FontTextView watchNum;

  private ItemLiveTitleOnePicBinding(@NonNull LinearLayout rootView, @NonNull VideoFrameLayout fljps,
      @NonNull ImageView ivPic, @NonNull MyCustomButton liveState, @NonNull TextTagView tvNewsTitle,
      @NonNull FontTextView watchNum) {
    this.rootView = rootView;
    this.fljps = fljps;
    this.ivPic = ivPic;
    this.liveState = liveState;
    this.tvNewsTitle = tvNewsTitle;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTitleOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not added to
    // any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTitleOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the root; the add happens just below, and only when asked. With
    // attachToParent true, parent must not be null, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_live_title_one_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTitleOnePicBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fljps;
      // findViewById's result is cast to the local's declared type, so a view with this id but an
      // unrelated class throws ClassCastException here.
      VideoFrameLayout fljps = rootView.findViewById(R.id.fljps);
      if (fljps == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.live_state;
      MyCustomButton liveState = rootView.findViewById(R.id.live_state);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextTagView tvNewsTitle = rootView.findViewById(R.id.tv_news_title);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.watch_num;
      FontTextView watchNum = rootView.findViewById(R.id.watch_num);
      if (watchNum == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemLiveTitleOnePicBinding((LinearLayout) rootView, fljps, ivPic, liveState,
          tvNewsTitle, watchNum);
    }
    // Only the first missing id in lookup order is named; if both iv_pic and watch_num are absent,
    // the message reports iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
