/*
 * Binds the activity_one_news_add_video_cover layout, holding eight views directly with no nested
 * binding, among them a SeekBar, a picture container and the cover image. The inflate overloads
 * create the tree and pass it to bind. bind looks up every view in order and either builds the
 * instance or throws a NullPointerException naming the first ID it could not find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsAddVideoCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView fontTextView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final SeekBar rangeSeekBar;

  @NonNull
  public final ImageView right;

  /**
   * Unlike the title bars in the other bindings here, this one is a plain LinearLayout looked up
   * directly, not a nested binding.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, so only bind can build an instance, and only after all eight lookups succeed.
   */
  private ActivityOneNewsAddVideoCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView fontTextView, @NonNull ImageView imgCover, @NonNull ImageView ivBack,
      @NonNull LinearLayout picLayout, @NonNull SeekBar rangeSeekBar, @NonNull ImageView right,
      @NonNull LinearLayout titleBar, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.fontTextView = fontTextView;
    this.imgCover = imgCover;
    this.ivBack = ivBack;
    this.picLayout = picLayout;
    this.rangeSeekBar = rangeSeekBar;
    this.right = right;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsAddVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsAddVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent contributes only layout parameters. The explicit
    // addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_one_news_add_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsAddVideoCoverBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error reporting its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it holds the one that failed. With
    // img_cover missing, the message names img_cover even though fontTextView was found.
    missingId: {
      id = R.id.fontTextView;
      FontTextView fontTextView = rootView.findViewById(id);
      if (fontTextView == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      LinearLayout picLayout = rootView.findViewById(id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      // findViewById is generic, so the result is cast to SeekBar on assignment. A view of another
      // class under this ID throws ClassCastException rather than reaching the null check.
      SeekBar rangeSeekBar = rootView.findViewById(id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast likewise throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ActivityOneNewsAddVideoCoverBinding((ConstraintLayout) rootView, fontTextView,
          imgCover, ivBack, picLayout, rangeSeekBar, right, titleBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
