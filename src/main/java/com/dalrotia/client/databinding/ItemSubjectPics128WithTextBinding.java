/*
 * Binds an item layout with an image and a subtitle text view on a ConstraintLayout root. Callers
 * either go through inflate, which ends in bind, or call bind on an existing view. bind looks up
 * iv_news_img and then tv_sub_title, and throws naming the first ID it cannot find.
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
import com.dalrotia.client.widget.FontTextView;

public final class ItemSubjectPics128WithTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewsImg;

  @NonNull
  public final FontTextView tvSubTitle;

  private ItemSubjectPics128WithTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewsImg, @NonNull FontTextView tvSubTitle) {
    this.rootView = rootView;
    this.ivNewsImg = ivNewsImg;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectPics128WithTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and the
    // caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectPics128WithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subject_pics_128_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectPics128WithTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // iv_news_img is also the image ID in other subject item layouts in this package. Each
      // binding resolves it only within its own root.
      id = R.id.iv_news_img;
      ImageView ivNewsImg = rootView.findViewById(id);
      if (ivNewsImg == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      FontTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ItemSubjectPics128WithTextBinding((ConstraintLayout) rootView, ivNewsImg,
          tvSubTitle);
    }
    // id still holds whichever lookup failed. For example, it holds R.id.tv_sub_title if the image
    // was found but the subtitle was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
