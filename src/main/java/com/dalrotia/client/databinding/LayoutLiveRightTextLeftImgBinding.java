/*
 * Wraps layout_live_right_text_left_img, exposing its ConstraintLayout root plus an ImageView, a
 * MyCustomButton, a TextTagView and a RegularFontTextView. Its field names, ids and lookup order
 * match those of the left-text row binding, so the same field names work on either. The two
 * classes still share no type beyond ViewBinding.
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
import com.dalrotia.client.widget.MyCustomButton;
import com.dalrotia.client.widget.RegularFontTextView;
import com.dalrotia.client.widget.TextTagView;

public final class LayoutLiveRightTextLeftImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewsImg;

  @NonNull
  public final MyCustomButton preview;

  @NonNull
  public final TextTagView tvNewsTitle;

  @NonNull
  public final RegularFontTextView tvTime;

  private LayoutLiveRightTextLeftImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewsImg, @NonNull MyCustomButton preview,
      @NonNull TextTagView tvNewsTitle, @NonNull RegularFontTextView tvTime) {
    this.rootView = rootView;
    this.ivNewsImg = ivNewsImg;
    this.preview = preview;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout, narrowing ViewBinding's View return type so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static LayoutLiveRightTextLeftImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, so no layout params are
    // generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveRightTextLeftImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is resolved through the inflater's Context, so a theme on that Context
    // styles these views.
    View root = inflater.inflate(R.layout.layout_live_right_text_left_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveRightTextLeftImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_news_img;
      // The target type comes from the assignment; if a view with this id exists but is of another
      // class, the assignment throws ClassCastException instead of taking the missing-id path.
      ImageView ivNewsImg = rootView.findViewById(R.id.iv_news_img);
      if (ivNewsImg == null) {
        break missingId;
      }

      id = R.id.preview;
      MyCustomButton preview = rootView.findViewById(R.id.preview);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextTagView tvNewsTitle = rootView.findViewById(R.id.tv_news_title);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RegularFontTextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // All four references are non-null here, which is what the @NonNull fields rely on.
      return new LayoutLiveRightTextLeftImgBinding((ConstraintLayout) rootView, ivNewsImg, preview,
          tvNewsTitle, tvTime);
    }
    // A layout without the preview view, for example, ends here with a NullPointerException whose
    // message names the preview id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
