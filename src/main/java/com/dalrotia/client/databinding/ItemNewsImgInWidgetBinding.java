/*
 * Binds the item_news_img_in_widget layout, exposing its one AppCompatImageView as ivNewsImg next
 * to the ConstraintLayout root. inflate and bind share one lookup path, so a missing image view
 * fails the same way on both.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemNewsImgInWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNewsImg;

  private ItemNewsImgInWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNewsImg) {
    this.rootView = rootView;
    this.ivNewsImg = ivNewsImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsImgInWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsImgInWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false returns this item's root rather than the parent, which only provides
    // layout params at this point.
    View root = inflater.inflate(R.layout.item_news_img_in_widget, parent, false);
    // Runs only with attachToParent true, and the parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsImgInWidgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_news_img;
      AppCompatImageView ivNewsImg = (AppCompatImageView) rootView.findViewById(id);
      if (ivNewsImg == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; finding ivNewsImg alone is not
      // enough.
      return new ItemNewsImgInWidgetBinding((ConstraintLayout) rootView, ivNewsImg);
    }
    // The message names the id through getResourceName, ending in id/iv_news_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
