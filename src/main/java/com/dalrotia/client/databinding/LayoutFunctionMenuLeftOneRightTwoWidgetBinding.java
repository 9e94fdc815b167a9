/*
 * Binds layout_function_menu_left_one_right_two_widget. Its LinearLayout root holds a
 * ConstraintLayout ctlHeader, three ImageViews, a View named line, an inner LinearLayout llRight
 * and two FontTextViews. The inflate overloads inflate the layout and pass its root to bind, which
 * finds all eight children before calling the private constructor, so a binding never holds a null
 * child. findViewById searches the whole subtree, so each child may sit at any depth under the
 * root.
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

public final class LayoutFunctionMenuLeftOneRightTwoWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvTitle;

  private LayoutFunctionMenuLeftOneRightTwoWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlHeader, @NonNull ImageView ivPic1, @NonNull ImageView ivPic2,
      @NonNull ImageView ivPic3, @NonNull View line, @NonNull LinearLayout llRight,
      @NonNull FontTextView tvMore, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ctlHeader = ctlHeader;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.line = line;
    this.llRight = llRight;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionMenuLeftOneRightTwoWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination that never
    // touches a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionMenuLeftOneRightTwoWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, though a non-null parent still gives it
    // layout params. addView below attaches it only on request.
    View root = inflater.inflate(R.layout.layout_function_menu_left_one_right_two_widget, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionMenuLeftOneRightTwoWidgetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // The order of checks fixes what is reported: ctl_header, then iv_pic_1 to iv_pic_3, line,
      // ll_right, tv_more and tv_title. The first absent view ends the block with id still set to
      // it.
      id = R.id.ctl_header;
      ConstraintLayout ctlHeader = rootView.findViewById(id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.iv_pic_1;
      ImageView ivPic1 = rootView.findViewById(id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_2;
      ImageView ivPic2 = rootView.findViewById(id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_pic_3;
      ImageView ivPic3 = rootView.findViewById(id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutFunctionMenuLeftOneRightTwoWidgetBinding((LinearLayout) rootView, ctlHeader,
          ivPic1, ivPic2, ivPic3, line, llRight, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
