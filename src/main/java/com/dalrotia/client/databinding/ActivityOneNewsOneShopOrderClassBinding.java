/*
 * Wraps the activity_one_news_one_shop_order_class layout, exposing its ten required child views
 * and the ConstraintLayout root as typed final fields. inflate produces the root and delegates to
 * bind, which looks up each id in turn and throws on the first one missing; otherwise the views go
 * straight to the private constructor. Here the title bar is an ordinary ConstraintLayout, so bind
 * creates no nested binding. The tab layout and the ViewPager are only located, never connected to
 * each other, so any pairing happens outside this class.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingAniTabLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsOneShopOrderClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final ConstraintLayout search;

  /**
   * A SlidingAniTabLayout from the flyco tab library; bind only finds it and does not link it to
   * vp.
   */
  @NonNull
  public final SlidingAniTabLayout tabLayout;

  @NonNull
  public final FontTextView text;

  /**
   * A plain ConstraintLayout found under title_bar. It is not wrapped in a nested binding, unlike
   * the title bars of the neighbouring layouts.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Both ImageView arguments and both FontTextView arguments can be swapped without a compile
   * error, so their order must stay in step with the constructor call in bind.
   */
  private ActivityOneNewsOneShopOrderClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView7, @NonNull ImageView ivBack,
      @NonNull LinearLayout qrCodeLayout, @NonNull LinearLayout scanLayout,
      @NonNull ConstraintLayout search, @NonNull SlidingAniTabLayout tabLayout,
      @NonNull FontTextView text, @NonNull ConstraintLayout titleBar,
      @NonNull FontTextView tvTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.ivBack = ivBack;
    this.qrCodeLayout = qrCodeLayout;
    this.scanLayout = scanLayout;
    this.search = search;
    this.tabLayout = tabLayout;
    this.text = text;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; parent only lends layout
    // params until the addView below.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_order_class, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so breaking out leaves it holding the first missing id
    // in list order. For instance, a layout without tabLayout fails there even if text and vp are
    // also absent.
    missingId: {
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

      id = R.id.search;
      ConstraintLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingAniTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityOneNewsOneShopOrderClassBinding((ConstraintLayout) rootView, imageView7,
          ivBack, qrCodeLayout, scanLayout, search, tabLayout, text, titleBar, tvTitle, vp);
    }
    // The numeric id is resolved to its resource name so that the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
