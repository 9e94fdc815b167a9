/*
 * Gives typed access to layout_flycard_fragment: a ConstraintLayout root with one
 * AppCompatImageView and four FontTextView children. Both inflate overloads inflate the layout
 * without letting the inflater attach it, then call bind. bind resolves the five children by id in
 * field order and builds the binding only when all of them exist. Callers reach the root through
 * getRoot and the children through the public final fields.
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
import com.dalrotia.client.widget.FontTextView;

public final class LayoutFlycardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFlyCardBg;

  @NonNull
  public final FontTextView tvFlyCardDetail;

  @NonNull
  public final FontTextView tvHuadong;

  @NonNull
  public final FontTextView tvSeeDetail;

  @NonNull
  public final FontTextView tvTitleFlyCard;

  private LayoutFlycardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFlyCardBg, @NonNull FontTextView tvFlyCardDetail,
      @NonNull FontTextView tvHuadong, @NonNull FontTextView tvSeeDetail,
      @NonNull FontTextView tvTitleFlyCard) {
    this.rootView = rootView;
    this.ivFlyCardBg = ivFlyCardBg;
    this.tvFlyCardDetail = tvFlyCardDetail;
    this.tvHuadong = tvHuadong;
    this.tvSeeDetail = tvSeeDetail;
    this.tvTitleFlyCard = tvTitleFlyCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlycardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlycardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_flycard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlycardFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // If iv_fly_card_bg and tv_fly_card_detail exist but tv_huadong does not, the break leaves
      // id at R.id.tv_huadong and that name ends up in the exception.
      id = R.id.iv_fly_card_bg;
      AppCompatImageView ivFlyCardBg = rootView.findViewById(id);
      if (ivFlyCardBg == null) {
        break missingId;
      }

      id = R.id.tv_fly_card_detail;
      FontTextView tvFlyCardDetail = rootView.findViewById(id);
      if (tvFlyCardDetail == null) {
        break missingId;
      }

      id = R.id.tv_huadong;
      FontTextView tvHuadong = rootView.findViewById(id);
      if (tvHuadong == null) {
        break missingId;
      }

      id = R.id.tv_see_detail;
      FontTextView tvSeeDetail = rootView.findViewById(id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_title_fly_card;
      FontTextView tvTitleFlyCard = rootView.findViewById(id);
      if (tvTitleFlyCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutFlycardFragmentBinding((ConstraintLayout) rootView, ivFlyCardBg,
          tvFlyCardDetail, tvHuadong, tvSeeDetail, tvTitleFlyCard);
    }
    // Reached only through a break; getResourceName converts the stored id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
