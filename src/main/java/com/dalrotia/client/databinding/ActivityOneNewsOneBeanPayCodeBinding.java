/*
 * Binds the activity_one_news_one_bean_pay_code layout: inflate builds the view tree, and bind
 * finds eight views by id and stores them in final fields through the private constructor. Unlike
 * the other three bindings here, title_bar is kept as a plain LinearLayout with no nested binding,
 * and ivBack and tvTitle are held directly as fields. If a view is missing, binding stops with a
 * NullPointerException that names the first absent id.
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

public final class ActivityOneNewsOneBeanPayCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final CircleImageView logoBg;

  @NonNull
  public final ImageView qrCode;

  /**
   * Held as its LinearLayout widget, so its children are reachable only through ivBack, tvTitle or
   * a caller's own lookups.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Only assigns the references; bind has already checked that each one is non-null.
   */
  private ActivityOneNewsOneBeanPayCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull FontTextView label,
      @NonNull LinearLayout linearLayout10, @NonNull CircleImageView logo,
      @NonNull CircleImageView logoBg, @NonNull ImageView qrCode, @NonNull LinearLayout titleBar,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.label = label;
    this.linearLayout10 = linearLayout10;
    this.logo = logo;
    this.logoBg = logoBg;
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
  public static ActivityOneNewsOneBeanPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneBeanPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Attaching happens next, and a non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_pay_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanPayCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // A break jumps past this block with id set to the failed lookup; reaching the end of the
    // block returns the binding instead.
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

      id = R.id.logo_bg;
      CircleImageView logoBg = rootView.findViewById(id);
      if (logoBg == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The generic findViewById result is checked against LinearLayout at this assignment, so a
      // view with this id of another type throws ClassCastException rather than breaking out.
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's top ConstraintLayout itself, not a child of
      // it or some other container.
      return new ActivityOneNewsOneBeanPayCodeBinding((ConstraintLayout) rootView, ivBack, label,
          linearLayout10, logo, logoBg, qrCode, titleBar, tvTitle);
    }
    // For example, if iv_back is present and label is absent, id still holds R.id.label and the
    // message ends with :id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
