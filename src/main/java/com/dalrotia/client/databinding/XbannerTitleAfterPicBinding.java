/*
 * Binds the xbanner_title_after_pic layout: a ConstraintLayout root with a banner ImageView, a
 * MyCustomButton, three TitleFontTextViews, a RelativeLayout and a FontTextView. inflate builds
 * the tree and passes it to bind. bind looks up the seven ids in a fixed order and stops at the
 * first missing one with an exception naming it. The holder's fields are final and, on success,
 * all non-null.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;
import com.dalrotia.client.widget.TitleFontTextView;

public final class XbannerTitleAfterPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final MyCustomButton liveState;

  @NonNull
  public final TitleFontTextView num;

  /**
   * Looked up by the id title but typed RelativeLayout, while TextviewItemBinding binds the same
   * id name as a TextView. Each lookup depends only on its own layout.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TitleFontTextView titleCenter;

  @NonNull
  public final TitleFontTextView titleLeft;

  @NonNull
  public final FontTextView watchNum;

  private XbannerTitleAfterPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImg, @NonNull MyCustomButton liveState,
      @NonNull TitleFontTextView num, @NonNull RelativeLayout title,
      @NonNull TitleFontTextView titleCenter, @NonNull TitleFontTextView titleLeft,
      @NonNull FontTextView watchNum) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.liveState = liveState;
    this.num = num;
    this.title = title;
    this.titleCenter = titleCenter;
    this.titleLeft = titleLeft;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbannerTitleAfterPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbannerTitleAfterPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the ConstraintLayout root, so bind searches the inflated tree
    // rather than the parent.
    View root = inflater.inflate(R.layout.xbanner_title_after_pic, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbannerTitleAfterPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ImageView bannerImg = rootView.findViewById(R.id.banner_img);
      if (bannerImg == null) {
        id = R.id.banner_img;
        break missingId;
      }
      MyCustomButton liveState = rootView.findViewById(R.id.live_state);
      if (liveState == null) {
        id = R.id.live_state;
        break missingId;
      }
      // Assigning to TitleFontTextView casts the found view, so a num view of another type throws
      // ClassCastException rather than taking the null branch.
      TitleFontTextView num = rootView.findViewById(R.id.num);
      if (num == null) {
        id = R.id.num;
        break missingId;
      }
      RelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      TitleFontTextView titleCenter = rootView.findViewById(R.id.title_center);
      if (titleCenter == null) {
        id = R.id.title_center;
        break missingId;
      }
      TitleFontTextView titleLeft = rootView.findViewById(R.id.title_left);
      if (titleLeft == null) {
        id = R.id.title_left;
        break missingId;
      }
      FontTextView watchNum = rootView.findViewById(R.id.watch_num);
      if (watchNum == null) {
        id = R.id.watch_num;
        break missingId;
      }
      // num, titleCenter and titleLeft share a type, so their positions must match the
      // constructor's parameters. A swap compiles but binds fields to the wrong views.
      return new XbannerTitleAfterPicBinding((ConstraintLayout) rootView, bannerImg, liveState, num,
          title, titleCenter, titleLeft, watchNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing watch_num gives "Missing required view with ID:
    // package:id/watch_num". If several views are absent, only the first in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
