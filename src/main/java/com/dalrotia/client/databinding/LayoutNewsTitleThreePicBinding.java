/*
 * Binds layout_news_title_three_pic, the news row whose images are shown in a RecyclerView instead
 * of a single ImageView. Apart from that list, its views and ids match the one-picture row:
 * tv_author_name, tv_news_title, tv_set_top and tv_time, under a LinearLayout root. inflate
 * creates the row, and bind validates the five ids in order before building the instance.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.MyCustomButton;
import com.dalrotia.client.widget.RegularFontTextView;
import com.dalrotia.client.widget.TextTagView;

public final class LayoutNewsTitleThreePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No adapter or layout manager is set here; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RegularFontTextView tvAuthorName;

  @NonNull
  public final TextTagView tvNewsTitle;

  @NonNull
  public final MyCustomButton tvSetTop;

  @NonNull
  public final RegularFontTextView tvTime;

  private LayoutNewsTitleThreePicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvImages, @NonNull RegularFontTextView tvAuthorName,
      @NonNull TextTagView tvNewsTitle, @NonNull MyCustomButton tvSetTop,
      @NonNull RegularFontTextView tvTime) {
    this.rootView = rootView;
    this.rvImages = rvImages;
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
  public static LayoutNewsTitleThreePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsTitleThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but attached only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_news_title_three_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsTitleThreePicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // rv_images is checked first, so a row layout lacking both the list and, say, tv_time
      // reports rv_images.
      id = R.id.rv_images;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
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

      // Each argument is non-null here, because every lookup above broke out on null; the cast
      // needs a LinearLayout root.
      return new LayoutNewsTitleThreePicBinding((LinearLayout) rootView, rvImages, tvAuthorName,
          tvNewsTitle, tvSetTop, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
