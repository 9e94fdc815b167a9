/*
 * Binds the four views of a row layout under a ConstraintLayout root: an ImageView, a
 * MyCustomButton, a TextTagView and a RegularFontTextView. inflate turns the layout into views and
 * hands the root to bind. bind checks every id in turn and fails on the first one it cannot find,
 * so a binding it returns never has a null field.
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

public final class LayoutLiveLeftTextRightImgBinding implements ViewBinding {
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

  private LayoutLiveLeftTextRightImgBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static LayoutLiveLeftTextRightImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveLeftTextRightImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_left_text_right_img, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; a null parent here would throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveLeftTextRightImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_news_img;
      // findViewById searches the root and its descendants, so these views may sit at any depth
      // inside the ConstraintLayout.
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

      // The cast to ConstraintLayout happens only after all four lookups succeed, so a wrong root
      // type surfaces as ClassCastException rather than as a missing-id message.
      return new LayoutLiveLeftTextRightImgBinding((ConstraintLayout) rootView, ivNewsImg, preview,
          tvNewsTitle, tvTime);
    }
    // For example, if tv_time is absent, the first three lookups pass and id still holds
    // R.id.tv_time, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
