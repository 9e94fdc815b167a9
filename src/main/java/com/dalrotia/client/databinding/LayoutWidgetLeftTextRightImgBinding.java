/*
 * Inflates the layout_widget_left_text_right_img layout, or wraps an already inflated view, and
 * hands back its ConstraintLayout root with five child views as non-null fields. Both inflate
 * overloads end in bind, which finds every child by ID and either builds the object through the
 * private constructor or throws, so no instance exists with a view missing.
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

public final class LayoutWidgetLeftTextRightImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewsImg;

  @NonNull
  public final RegularFontTextView tvName;

  @NonNull
  public final TextTagView tvNewsTitle;

  @NonNull
  public final MyCustomButton tvSetTop;

  @NonNull
  public final RegularFontTextView tvTime;

  private LayoutWidgetLeftTextRightImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewsImg, @NonNull RegularFontTextView tvName,
      @NonNull TextTagView tvNewsTitle, @NonNull MyCustomButton tvSetTop,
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
  public static LayoutWidgetLeftTextRightImgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves LayoutInflater nothing to build LayoutParams from, so the root's
    // layout_ attributes are ignored and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetLeftTextRightImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true, inflate would return the
    // parent rather than the new root that bind needs; the parent still supplies LayoutParams.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_widget_left_text_right_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetLeftTextRightImgBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup break out past the return; id keeps the last ID
    // tried, so after a break it names exactly the view that was not found.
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

      return new LayoutWidgetLeftTextRightImgBinding((ConstraintLayout) rootView, ivNewsImg, tvName,
          tvNewsTitle, tvSetTop, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
