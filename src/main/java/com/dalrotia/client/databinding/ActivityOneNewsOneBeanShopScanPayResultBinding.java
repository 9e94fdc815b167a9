/*
 * Wraps the activity_one_news_one_bean_shop_scan_pay_result layout so callers reach its child
 * views through typed fields instead of repeated lookups. A caller either inflates the layout,
 * which ends in bind, or passes an already inflated root to bind directly. bind finds every
 * required child by id, stops at the first one that is absent, and hands the rest to the private
 * constructor. The title bar is kept as a nested CommonTitleBarNormalBinding rather than a raw
 * view, and all fields are final, so one binding describes one view tree for its whole life.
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

public final class ActivityOneNewsOneBeanShopScanPayResultBinding implements ViewBinding {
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
   * Holds the binding that bind creates from the view with id title_bar, not that view itself.
   */
  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what lets each field
   * carry NonNull.
   */
  private ActivityOneNewsOneBeanShopScanPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView confirm, @NonNull FontTextView confirm2, @NonNull ImageView img,
      @NonNull LinearLayout linearLayout10, @NonNull FontTextView payInfo,
      @NonNull FontTextView payText, @NonNull CommonTitleBarNormalBinding titleBar) {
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
  public static ActivityOneNewsOneBeanShopScanPayResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneBeanShopScanPayResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, because true would make
    // inflate return the parent instead; parent still supplies the layout params, and the root is
    // added by hand below.
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_shop_scan_pay_result, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanShopScanPayResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so after a break id names the missing view. Views
    // are checked in the listed order, and only the first absence is reported.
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
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityOneNewsOneBeanShopScanPayResultBinding((ConstraintLayout) rootView,
          confirm, confirm2, img, linearLayout10, payInfo, payText, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
