/*
 * Binds the item_news_live_follow layout: a LinearLayout root with a front cover image, a
 * WidgetCheckedButton tvFollow, and time and title texts. The inflate overloads create the tree
 * and hand it to bind. bind checks the four children in order and only then builds the instance
 * through the private constructor.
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
import com.dalrotia.client.widget.WidgetCheckedButton;

public final class ItemNewsLiveFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFrontCover;

  @NonNull
  public final WidgetCheckedButton tvFollow;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTitle;

  private ItemNewsLiveFollowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFrontCover, @NonNull WidgetCheckedButton tvFollow,
      @NonNull FontTextView tvTime, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivFrontCover = ivFrontCover;
    this.tvFollow = tvFollow;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsLiveFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsLiveFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the item root, and the parent only provides
    // layout params here.
    View root = inflater.inflate(R.layout.item_news_live_follow, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsLiveFollowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // If tv_follow and tv_time are both absent, the break at the tv_follow check fires first, so
    // only tv_follow is reported.
    missingId: {
      id = R.id.iv_front_cover;
      ImageView ivFrontCover = (ImageView) rootView.findViewById(id);
      if (ivFrontCover == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      // Unlike the text fields, this id must resolve to a WidgetCheckedButton or the cast throws.
      WidgetCheckedButton tvFollow = (WidgetCheckedButton) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = (FontTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemNewsLiveFollowBinding((LinearLayout) rootView, ivFrontCover, tvFollow, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
