/*
 * Wraps the activity_one_news_one_bean_pay_result layout so callers reach its views through typed
 * final fields instead of repeated findViewById calls. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up each required view once, wraps the included title bar
 * in its own binding, and builds the instance. If a view is absent, bind throws a
 * NullPointerException that names the missing id.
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

public final class ActivityOneNewsOneBeanPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView confirm;

  @NonNull
  public final FontTextView confirm2;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final FontTextView payInfo;

  @NonNull
  public final FontTextView payText;

  /**
   * Holds a nested binding rather than a view, so the title bar's children are reached through
   * this object's fields.
   */
  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  private ActivityOneNewsOneBeanPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView confirm, @NonNull FontTextView confirm2, @NonNull ImageView img,
      @NonNull LinearLayout linearLayout10, @NonNull FontTextView payInfo,
      @NonNull FontTextView payText, @NonNull CommonStoreTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.confirm2 = confirm2;
    this.img = img;
    this.linearLayout10 = linearLayout10;
    this.payInfo = payInfo;
    this.payText = payText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneBeanPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneBeanPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the parent's type without
    // attaching. addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanPayResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.confirm;
      FontTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm2;
      FontTextView confirm2 = rootView.findViewById(id);
      if (confirm2 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.pay_info;
      FontTextView payInfo = rootView.findViewById(id);
      if (payInfo == null) {
        break missingId;
      }

      id = R.id.pay_text;
      FontTextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is found as a plain View and then handed to CommonStoreTitleBarBinding.bind,
      // so the outer binding keeps the nested binding instead of the view.
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityOneNewsOneBeanPayResultBinding((ConstraintLayout) rootView, confirm,
          confirm2, img, linearLayout10, payInfo, payText, binding_titleBar);
    }
    // Reached only through break, with id still holding the last id tried. For example, if
    // pay_info is absent, the four earlier lookups succeed, id is R.id.pay_info, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
