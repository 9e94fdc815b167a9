/*
 * Inflates fragment_store_home and binds fourteen children under a ConstraintLayout root: nine
 * ImageViews, three LinearLayouts, a nested ConstraintLayout and a FontTextView. The inflate
 * overloads pass the inflated root to bind. bind checks every id in turn, always setting id before
 * looking it up, and stops at the first null. Because only one failure is reported per call,
 * several missing views show up one at a time. The holder is built only after all fourteen lookups
 * succeed, and only then is the root cast.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class FragmentStoreHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomImage1;

  @NonNull
  public final ImageView bottomImage2;

  @NonNull
  public final ImageView bottomImage3;

  @NonNull
  public final LinearLayout circleContent;

  /**
   * Found by id under the root. Its type is ConstraintLayout, the same as getRoot's return type,
   * so the two are easy to confuse in calling code.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * Typed as the project's FontTextView, so callers get its own API without a cast.
   */
  @NonNull
  public final FontTextView fontTextView7;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout receiptButton;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final LinearLayout topContent;

  /**
   * Parameter order mirrors field order. With nine ImageView parameters, a swapped pair still
   * compiles and silently binds the wrong view.
   */
  private FragmentStoreHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomImage1, @NonNull ImageView bottomImage2,
      @NonNull ImageView bottomImage3, @NonNull LinearLayout circleContent,
      @NonNull ConstraintLayout constraintLayout6, @NonNull FontTextView fontTextView7,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ImageView ivBack, @NonNull LinearLayout receiptButton,
      @NonNull ImageView shopIcon, @NonNull LinearLayout topContent) {
    this.rootView = rootView;
    this.bottomImage1 = bottomImage1;
    this.bottomImage2 = bottomImage2;
    this.bottomImage3 = bottomImage3;
    this.circleContent = circleContent;
    this.constraintLayout6 = constraintLayout6;
    this.fontTextView7 = fontTextView7;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.ivBack = ivBack;
    this.receiptButton = receiptButton;
    this.shopIcon = shopIcon;
    this.topContent = topContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind gets the ConstraintLayout root even when a parent is given.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreHomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed one breaks out naming the missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names. The first missing one ends the walk,
      // so a later missing id is reported only after this one exists.
      id = R.id.bottom_image_1;
      ImageView bottomImage1 = rootView.findViewById(id);
      if (bottomImage1 == null) {
        break missingId;
      }

      id = R.id.bottom_image_2;
      ImageView bottomImage2 = rootView.findViewById(id);
      if (bottomImage2 == null) {
        break missingId;
      }

      id = R.id.bottom_image_3;
      ImageView bottomImage3 = rootView.findViewById(id);
      if (bottomImage3 == null) {
        break missingId;
      }

      id = R.id.circle_content;
      LinearLayout circleContent = rootView.findViewById(id);
      if (circleContent == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      // An id present in R but absent from this layout's tree makes findViewById return null and
      // ends the walk here.
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.fontTextView7;
      // The lookup result is cast to FontTextView on assignment, so a plain TextView under this id
      // throws ClassCastException.
      FontTextView fontTextView7 = rootView.findViewById(id);
      if (fontTextView7 == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.receipt_button;
      // Typed as LinearLayout, so a view of any other class under receipt_button fails at this
      // assignment.
      LinearLayout receiptButton = rootView.findViewById(id);
      if (receiptButton == null) {
        break missingId;
      }

      id = R.id.shop_icon;
      ImageView shopIcon = rootView.findViewById(id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.top_content;
      LinearLayout topContent = rootView.findViewById(id);
      if (topContent == null) {
        break missingId;
      }

      // The argument list follows the constructor's order exactly. Among the many same-typed
      // views, position alone decides which field receives which view.
      return new FragmentStoreHomeBinding((ConstraintLayout) rootView, bottomImage1, bottomImage2,
          bottomImage3, circleContent, constraintLayout6, fontTextView7, image1, image2, image3,
          image4, ivBack, receiptButton, shopIcon, topContent);
    }
    // getResourceName turns the last assigned id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
