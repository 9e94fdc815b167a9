/*
 * Binds the popup_gift layout, a ConstraintLayout root with five LinearLayouts: gift_flower,
 * gift_heart, gift_like, gift_rocket and ll_share. inflate builds the tree and bind resolves the
 * five children once, in that order, throwing with the name of the first absent id instead of
 * returning a partial binding.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class PopupGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the five LinearLayout fields is set once, by bind through the private constructor, and
   * is non-null for the binding's life.
   */
  @NonNull
  public final LinearLayout giftFlower;

  @NonNull
  public final LinearLayout giftHeart;

  @NonNull
  public final LinearLayout giftLike;

  @NonNull
  public final LinearLayout giftRocket;

  @NonNull
  public final LinearLayout llShare;

  private PopupGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout giftFlower, @NonNull LinearLayout giftHeart,
      @NonNull LinearLayout giftLike, @NonNull LinearLayout giftRocket,
      @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.giftFlower = giftFlower;
    this.giftHeart = giftHeart;
    this.giftLike = giftLike;
    this.giftRocket = giftRocket;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the root get layout params for that container while attachment waits
    // for the check below.
    View root = inflater.inflate(R.layout.popup_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Five lookups in sequence; if gift_like and ll_share are both absent, the search stops at
    // gift_like and that is the id reported.
    missingId: {
      id = R.id.gift_flower;
      LinearLayout giftFlower = rootView.findViewById(id);
      if (giftFlower == null) {
        break missingId;
      }

      id = R.id.gift_heart;
      LinearLayout giftHeart = rootView.findViewById(id);
      if (giftHeart == null) {
        break missingId;
      }

      id = R.id.gift_like;
      LinearLayout giftLike = rootView.findViewById(id);
      if (giftLike == null) {
        break missingId;
      }

      id = R.id.gift_rocket;
      LinearLayout giftRocket = rootView.findViewById(id);
      if (giftRocket == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      // All five are non-null here; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new PopupGiftBinding((ConstraintLayout) rootView, giftFlower, giftHeart, giftLike,
          giftRocket, llShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal for a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
