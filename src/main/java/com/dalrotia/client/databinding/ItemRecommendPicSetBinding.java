/*
 * Holds the item_recommend_pic_set layout's LinearLayout root together with its ImageView and two
 * FontTextView children. Both inflate overloads produce the tree and pass the root to bind. bind
 * finds iv_news_img, tv_inside_title and tv_out_title by id and throws if any is missing, so each
 * public field is set exactly once and never null.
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

public final class ItemRecommendPicSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewsImg;

  @NonNull
  public final FontTextView tvInsideTitle;

  @NonNull
  public final FontTextView tvOutTitle;

  /**
   * Private, so bind is the only caller, and it has already checked every argument for null.
   */
  private ItemRecommendPicSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNewsImg,
      @NonNull FontTextView tvInsideTitle, @NonNull FontTextView tvOutTitle) {
    this.rootView = rootView;
    this.ivNewsImg = ivNewsImg;
    this.tvInsideTitle = tvInsideTitle;
    this.tvOutTitle = tvOutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendPicSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which skips the addView branch
    // entirely.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendPicSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_pic_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendPicSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A root holding iv_news_img and tv_out_title but lacking tv_inside_title stops at the second
    // lookup and reports tv_inside_title.
    missingId: {
      id = R.id.iv_news_img;
      ImageView ivNewsImg = rootView.findViewById(id);
      if (ivNewsImg == null) {
        break missingId;
      }

      id = R.id.tv_inside_title;
      FontTextView tvInsideTitle = rootView.findViewById(id);
      if (tvInsideTitle == null) {
        break missingId;
      }

      id = R.id.tv_out_title;
      FontTextView tvOutTitle = rootView.findViewById(id);
      if (tvOutTitle == null) {
        break missingId;
      }

      return new ItemRecommendPicSetBinding((LinearLayout) rootView, ivNewsImg, tvInsideTitle,
          tvOutTitle);
    }
    // The message is built only on failure, so resource names are never looked up on the success
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
