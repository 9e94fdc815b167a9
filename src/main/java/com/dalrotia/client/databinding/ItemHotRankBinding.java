/*
 * Binds the item_hot_rank layout: a root ConstraintLayout with a FrameLayout, a CircleImageView,
 * an ImageView and three FontTextViews. bind looks up all six children in a fixed order and builds
 * the binding only when every one of them is present.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHotRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNoContainer;

  /**
   * The CircleImageView from the hdodenhof library is stored under its own type, so its own
   * methods are reachable without a cast.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final FontTextView tvNewsDescription;

  @NonNull
  public final FontTextView tvNewsTitle;

  @NonNull
  public final FontTextView tvRankNo;

  private ItemHotRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNoContainer, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivTabIcon, @NonNull FontTextView tvNewsDescription,
      @NonNull FontTextView tvNewsTitle, @NonNull FontTextView tvRankNo) {
    this.rootView = rootView;
    this.flNoContainer = flNoContainer;
    this.ivAvatar = ivAvatar;
    this.ivTabIcon = ivTabIcon;
    this.tvNewsDescription = tvNewsDescription;
    this.tvNewsTitle = tvNewsTitle;
    this.tvRankNo = tvRankNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached and without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root rather than the parent; passing true
    // would make it return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_hot_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotRankBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The six lookups run in declared order, and the first null sends control to the throw with id
    // still set to that view's id. For example, a layout that lacks only tv_news_title fails at
    // the fifth lookup, after four successes.
    missingId: {
      id = R.id.fl_no_container;
      FrameLayout flNoContainer = rootView.findViewById(id);
      if (flNoContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = rootView.findViewById(id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_news_description;
      FontTextView tvNewsDescription = rootView.findViewById(id);
      if (tvNewsDescription == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_rank_no;
      FontTextView tvRankNo = rootView.findViewById(id);
      if (tvRankNo == null) {
        break missingId;
      }

      return new ItemHotRankBinding((ConstraintLayout) rootView, flNoContainer, ivAvatar, ivTabIcon,
          tvNewsDescription, tvNewsTitle, tvRankNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
