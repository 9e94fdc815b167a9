/*
 * Binds the item_social_createcircle_content layout, which has a NestedScrollView root around ten
 * child views: three LinearLayouts, a CheckBox, two AppCompatEditText fields, two FontTextViews
 * and two ImageViews. The inflate overloads produce the view tree and call bind. bind resolves the
 * ten ids in declaration order and stops at the first absent one, which it reports in a
 * NullPointerException. Only a fully resolved tree reaches the private constructor, so every
 * public field is non-null for the binding's whole life.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemSocialCreatecircleContentBinding implements ViewBinding {
  /**
   * The cast in bind makes this the view passed in, so the layout's top element must be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout createCircleBgImage;

  @NonNull
  public final CheckBox createCircleCheckbox;

  @NonNull
  public final AppCompatEditText createCircleInput;

  @NonNull
  public final FontTextView createCircleInputNumber;

  @NonNull
  public final LinearLayout createCircleIntroduction;

  @NonNull
  public final AppCompatEditText createCircleName;

  @NonNull
  public final LinearLayout createCirclePortrait;

  @NonNull
  public final ImageView ivCircleBgImg;

  @NonNull
  public final ImageView ivCircleImg;

  @NonNull
  public final FontTextView tvViewItems;

  /**
   * The argument order must match the call at the end of bind. Several parameters share a type, so
   * swapped arguments would still compile.
   */
  private ItemSocialCreatecircleContentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout createCircleBgImage, @NonNull CheckBox createCircleCheckbox,
      @NonNull AppCompatEditText createCircleInput,
      @NonNull FontTextView createCircleInputNumber,
      @NonNull LinearLayout createCircleIntroduction,
      @NonNull AppCompatEditText createCircleName,
      @NonNull LinearLayout createCirclePortrait, @NonNull ImageView ivCircleBgImg,
      @NonNull ImageView ivCircleImg, @NonNull FontTextView tvViewItems) {
    this.rootView = rootView;
    this.createCircleBgImage = createCircleBgImage;
    this.createCircleCheckbox = createCircleCheckbox;
    this.createCircleInput = createCircleInput;
    this.createCircleInputNumber = createCircleInputNumber;
    this.createCircleIntroduction = createCircleIntroduction;
    this.createCircleName = createCircleName;
    this.createCirclePortrait = createCirclePortrait;
    this.ivCircleBgImg = ivCircleBgImg;
    this.ivCircleImg = ivCircleImg;
    this.tvViewItems = tvViewItems;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialCreatecircleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no LayoutParams from a parent, and the caller decides later where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialCreatecircleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the return value as the NestedScrollView root, not the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_social_createcircle_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialCreatecircleContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Ten lookups run in sequence. Each one sets id before searching, so a break carries the
    // failing id out to the throw below, and later lookups are skipped.
    missingId: {
      id = R.id.create_circle_bg_image;
      LinearLayout createCircleBgImage = rootView.findViewById(id);
      if (createCircleBgImage == null) {
        break missingId;
      }

      id = R.id.create_circle_checkbox;
      CheckBox createCircleCheckbox = rootView.findViewById(id);
      if (createCircleCheckbox == null) {
        break missingId;
      }

      id = R.id.create_circle_input;
      AppCompatEditText createCircleInput = rootView.findViewById(id);
      if (createCircleInput == null) {
        break missingId;
      }

      id = R.id.create_circle_input_number;
      FontTextView createCircleInputNumber = rootView.findViewById(id);
      if (createCircleInputNumber == null) {
        break missingId;
      }

      // The resource id is spelled create_circle_Introduction, with a capital I. This reference
      // has to match the id in the layout exactly.
      id = R.id.create_circle_Introduction;
      LinearLayout createCircleIntroduction = rootView.findViewById(id);
      if (createCircleIntroduction == null) {
        break missingId;
      }

      id = R.id.create_circle_name;
      AppCompatEditText createCircleName = rootView.findViewById(id);
      if (createCircleName == null) {
        break missingId;
      }

      id = R.id.create_circle_portrait;
      LinearLayout createCirclePortrait = rootView.findViewById(id);
      if (createCirclePortrait == null) {
        break missingId;
      }

      id = R.id.iv_circle_bg_img;
      ImageView ivCircleBgImg = rootView.findViewById(id);
      if (ivCircleBgImg == null) {
        break missingId;
      }

      id = R.id.iv_circle_img;
      ImageView ivCircleImg = rootView.findViewById(id);
      if (ivCircleImg == null) {
        break missingId;
      }

      id = R.id.tv_view_items;
      FontTextView tvViewItems = rootView.findViewById(id);
      if (tvViewItems == null) {
        break missingId;
      }

      // All ten views were found by this point, so the constructor receives no nulls. The cast
      // throws if the root is not a NestedScrollView.
      return new ItemSocialCreatecircleContentBinding((NestedScrollView) rootView,
          createCircleBgImage, createCircleCheckbox, createCircleInput, createCircleInputNumber,
          createCircleIntroduction, createCircleName, createCirclePortrait, ivCircleBgImg,
          ivCircleImg, tvViewItems);
    }
    // getResourceName gives the package:type/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
