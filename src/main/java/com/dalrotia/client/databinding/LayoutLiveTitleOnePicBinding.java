/*
 * Binds layout_live_title_one_pic: a LinearLayout root with a VideoFrameLayout, an ImageView, a
 * MyCustomButton, a TextTagView and a FontTextView. The inflate overloads create the view tree and
 * delegate to bind. bind checks the five ids in order and throws a NullPointerException naming the
 * first absent one. The resulting object keeps references to the found views and holds no other
 * state.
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

public final class LayoutLiveTitleOnePicBinding implements ViewBinding {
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

  private LayoutLiveTitleOnePicBinding(@NonNull LinearLayout rootView,
      @NonNull VideoFrameLayout fljps, @NonNull ImageView ivPic, @NonNull MyCustomButton liveState,
      @NonNull TextTagView tvNewsTitle, @NonNull FontTextView watchNum) {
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
  public static LayoutLiveTitleOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the returned binding's root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveTitleOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, it supplies the root's layout params even though attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.layout_live_title_one_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveTitleOnePicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fljps;
      // fljps is checked first, so when several views are missing and it is among them, it is the
      // one reported.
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

      // The fields are final and assigned only here, so a binding always refers to the views found
      // at bind time; inflating the layout again needs a new binding.
      return new LayoutLiveTitleOnePicBinding((LinearLayout) rootView, fljps, ivPic, liveState,
          tvNewsTitle, watchNum);
    }
    // Example: a layout lacking only watch_num passes four checks, and the message carries
    // watch_num's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
