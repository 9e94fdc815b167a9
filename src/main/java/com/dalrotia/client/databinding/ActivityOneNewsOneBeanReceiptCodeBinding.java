/*
 * Binds the activity_one_news_one_bean_receipt_code layout, exposing a back image, title text, a
 * label, a round logo and an ImageView for a QR code as typed fields. Unlike a nested-binding
 * title bar, the title bar here is a plain LinearLayout, and its neighbouring views are bound
 * directly on this class. inflate hands the new root to bind, which resolves ids in a fixed order
 * and throws a NullPointerException for the first one absent.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOneNewsOneBeanReceiptCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final LinearLayout linearLayout10;

  /**
   * Typed as the library's CircleImageView, so the view with id logo must be that class or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final ImageView qrCode;

  /**
   * A plain LinearLayout rather than a nested binding; ivBack and tvTitle are reached as fields of
   * this class instead of through a sub-binding.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final FontTextView tvTitle;

  private ActivityOneNewsOneBeanReceiptCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull FontTextView label, @NonNull LinearLayout linearLayout10,
      @NonNull CircleImageView logo, @NonNull ImageView qrCode, @NonNull LinearLayout titleBar,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.label = label;
    this.linearLayout10 = linearLayout10;
    this.logo = logo;
    this.qrCode = qrCode;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneBeanReceiptCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is detached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneBeanReceiptCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching is left to the addView call below, which needs
    // parent non-null.
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_receipt_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanReceiptCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label;
      FontTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // If title_bar exists but is not a LinearLayout, this line throws ClassCastException rather
      // than taking the missing-view branch.
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root. The arguments follow the constructor's
      // parameter order, where two ImageViews and two LinearLayouts could be swapped unnoticed.
      return new ActivityOneNewsOneBeanReceiptCodeBinding((ConstraintLayout) rootView, ivBack, label,
          linearLayout10, logo, qrCode, titleBar, tvTitle);
    }
    // For example, if qr_code is missing, iv_back, label, linearLayout10 and logo have been found,
    // id is R.id.qr_code, and the message names qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
