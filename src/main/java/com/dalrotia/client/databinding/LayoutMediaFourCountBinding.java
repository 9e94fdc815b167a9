/*
 * Holds typed references to the three avatar images and three name labels of the
 * layout_media_four_count layout, under a ConstraintLayout root. Both inflate methods end in bind,
 * which can also be called on a view inflated elsewhere; bind looks up each child by id and either
 * returns a binding with every field set or throws.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutMediaFourCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar1;

  @NonNull
  public final CircleImageView ivAvatar2;

  @NonNull
  public final CircleImageView ivAvatar3;

  @NonNull
  public final FontTextView tvName1;

  @NonNull
  public final FontTextView tvName2;

  @NonNull
  public final FontTextView tvName3;

  private LayoutMediaFourCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar1, @NonNull CircleImageView ivAvatar2,
      @NonNull CircleImageView ivAvatar3, @NonNull FontTextView tvName1,
      @NonNull FontTextView tvName2, @NonNull FontTextView tvName3) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaFourCountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no LayoutParams from a parent, and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaFourCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with attach true would return the
    // parent, not the new root that bind needs; a given parent still supplies the LayoutParams.
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_media_four_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaFourCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out, id still
    // holds the one that failed; for example, if tv_name_2 is absent, the message names tv_name_2
    // and tv_name_3 is never looked up.
    missingId: {
      id = R.id.iv_avatar_1;
      CircleImageView ivAvatar1 = rootView.findViewById(id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      CircleImageView ivAvatar2 = rootView.findViewById(id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_3;
      CircleImageView ivAvatar3 = rootView.findViewById(id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      FontTextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      FontTextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      FontTextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new LayoutMediaFourCountBinding((ConstraintLayout) rootView, ivAvatar1, ivAvatar2,
          ivAvatar3, tvName1, tvName2, tvName3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
