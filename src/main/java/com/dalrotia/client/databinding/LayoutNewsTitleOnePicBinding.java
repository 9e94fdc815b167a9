/*
 * Binds the one-picture news row from layout_news_title_one_pic: a picture, author, title, set-top
 * button and time. The root here is a LinearLayout, unlike the ConstraintLayout roots of the
 * picture and sort layouts, so getRoot returns that type. inflate builds the row and passes it to
 * bind, which checks five ids in order before constructing the instance.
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
import com.dalrotia.client.widget.RegularFontTextView;
import com.dalrotia.client.widget.TextTagView;

public final class LayoutNewsTitleOnePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RegularFontTextView tvAuthorName;

  /**
   * Typed as TextTagView. The lookup's generic result is assigned to that type, so a view of
   * another class at tv_news_title raises ClassCastException in bind.
   */
  @NonNull
  public final TextTagView tvNewsTitle;

  @NonNull
  public final MyCustomButton tvSetTop;

  @NonNull
  public final RegularFontTextView tvTime;

  private LayoutNewsTitleOnePicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull RegularFontTextView tvAuthorName, @NonNull TextTagView tvNewsTitle,
      @NonNull MyCustomButton tvSetTop, @NonNull RegularFontTextView tvTime) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvAuthorName = tvAuthorName;
    this.tvNewsTitle = tvNewsTitle;
    this.tvSetTop = tvSetTop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsTitleOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsTitleOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens through addView when requested.
    View root = inflater.inflate(R.layout.layout_news_title_one_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsTitleOnePicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when more than one is absent. With both
      // tv_set_top and tv_time missing, the error names tv_set_top, because the block is left at
      // its check.
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      RegularFontTextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextTagView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_top;
      MyCustomButton tvSetTop = rootView.findViewById(id);
      if (tvSetTop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RegularFontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutNewsTitleOnePicBinding((LinearLayout) rootView, ivPic, tvAuthorName,
          tvNewsTitle, tvSetTop, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
