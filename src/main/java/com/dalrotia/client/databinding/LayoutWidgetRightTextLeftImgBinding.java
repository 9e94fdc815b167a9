/*
 * Builds a holder for the layout_widget_right_text_left_img layout: a ConstraintLayout root plus
 * an ImageView, two RegularFontTextViews, a TagTextView and a MyCustomButton, each kept in a
 * public final field. Callers either inflate, which creates the hierarchy and then calls bind, or
 * call bind directly on an existing view. bind checks the five children in declaration order and
 * throws on the first absent one.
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
import com.dalrotia.client.widget.TagTextView;

public final class LayoutWidgetRightTextLeftImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewsImg;

  @NonNull
  public final RegularFontTextView tvName;

  @NonNull
  public final TagTextView tvNewsTitle;

  @NonNull
  public final MyCustomButton tvSetTop;

  @NonNull
  public final RegularFontTextView tvTime;

  private LayoutWidgetRightTextLeftImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewsImg, @NonNull RegularFontTextView tvName,
      @NonNull TagTextView tvNewsTitle, @NonNull MyCustomButton tvSetTop,
      @NonNull RegularFontTextView tvTime) {
    this.rootView = rootView;
    this.ivNewsImg = ivNewsImg;
    this.tvName = tvName;
    this.tvNewsTitle = tvNewsTitle;
    this.tvSetTop = tvSetTop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetRightTextLeftImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetRightTextLeftImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_widget_right_text_left_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetRightTextLeftImgBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_news_img;
      ImageView ivNewsImg = rootView.findViewById(id);
      if (ivNewsImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RegularFontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      // findViewById searches rootView and its descendants; a view with this ID but of another
      // class makes the implicit cast throw ClassCastException.
      TagTextView tvNewsTitle = rootView.findViewById(id);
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

      // Reached only when none of the five lookups broke out; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new LayoutWidgetRightTextLeftImgBinding((ConstraintLayout) rootView, ivNewsImg, tvName,
          tvNewsTitle, tvSetTop, tvTime);
    }
    // getResourceName turns the numeric ID into package:type/entry form; for example, if
    // tv_news_title is absent the two earlier lookups succeed, id holds the tv_news_title ID, and
    // the message ends in id/tv_news_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
