/*
 * Binds the subject pictures layout that has only an image under a ConstraintLayout root. inflate
 * creates the view and hands it to bind, which finds iv_news_img and wraps the root. If the image
 * is absent, bind throws a NullPointerException naming that ID.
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

public final class ItemSubjectPicsWithoutTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view this binding exposes.
   */
  @NonNull
  public final ImageView ivNewsImg;

  private ItemSubjectPicsWithoutTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewsImg) {
    this.rootView = rootView;
    this.ivNewsImg = ivNewsImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectPicsWithoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectPicsWithoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subject_pics_without_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectPicsWithoutTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break here always means iv_news_img is missing, so the error path
      // below reports that ID.
      id = R.id.iv_news_img;
      ImageView ivNewsImg = rootView.findViewById(id);
      if (ivNewsImg == null) {
        break missingId;
      }

      return new ItemSubjectPicsWithoutTextBinding((ConstraintLayout) rootView, ivNewsImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
