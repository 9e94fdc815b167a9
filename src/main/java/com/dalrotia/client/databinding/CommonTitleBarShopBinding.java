/*
 * Binds the common_title_bar_shop layout, whose root is a ConstraintLayout, to typed references
 * for eight child views plus the root itself. Both inflate paths inflate the layout detached,
 * optionally add it to a parent, and then call bind. bind looks up the eight children by id in a
 * fixed order, takes the top reference from the root without a lookup, and either returns the full
 * binding or throws naming the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class CommonTitleBarShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView categoryName;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final EditText text;

  @NonNull
  public final FontTextView text2;

  /**
   * Holds the same object as rootView; bind fills it from the root cast, so it is never a separate
   * child view.
   */
  @NonNull
  public final ConstraintLayout top;

  private CommonTitleBarShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView categoryName, @NonNull ImageView imageView7, @NonNull ImageView ivBack,
      @NonNull FontTextView line, @NonNull LinearLayout qrCodeLayout,
      @NonNull LinearLayout scanLayout, @NonNull EditText text, @NonNull FontTextView text2,
      @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.imageView7 = imageView7;
    this.ivBack = ivBack;
    this.line = line;
    this.qrCodeLayout = qrCodeLayout;
    this.scanLayout = scanLayout;
    this.text = text;
    this.text2 = text2;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root; with true it would return
    // parent and bind would search the parent instead.
    View root = inflater.inflate(R.layout.common_title_bar_shop, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing id is reported; for example, if both
      // line and text are absent, the message names line.
      id = R.id.category_name;
      FontTextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.qr_code_layout;
      LinearLayout qrCodeLayout = rootView.findViewById(id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      LinearLayout scanLayout = rootView.findViewById(id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.text;
      EditText text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      FontTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // Taken from the root itself rather than found by id, so this step cannot break out; a root
      // that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout top = (ConstraintLayout) rootView;

      // The root is passed twice, once as rootView and once as top, so both fields refer to one
      // view.
      return new CommonTitleBarShopBinding((ConstraintLayout) rootView, categoryName, imageView7,
          ivBack, line, qrCodeLayout, scanLayout, text, text2, top);
    }
    // id still holds the last attempted lookup, which is the one that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
