/*
 * Turns the item_list_hnh_personal_page_type3 layout into typed fields: an image, a MyCustomButton
 * named tag, a LinearLayout named tntLayout and three text views, all under a ConstraintLayout
 * root. Both inflate overloads feed the new root to bind. bind looks each id up once in order and
 * throws a NullPointerException naming the first missing one. When every lookup succeeds, the
 * private constructor stores the views.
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
import com.dalrotia.client.widget.MyCustomButton;

public final class ItemListHnhPersonalPageType3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a single ImageView under iv_news_img, where the type2 layout's binding has a
   * RecyclerView instead.
   */
  @NonNull
  public final ImageView ivNewsImg;

  @NonNull
  public final MyCustomButton tag;

  @NonNull
  public final LinearLayout tntLayout;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvNewsTitle;

  @NonNull
  public final FontTextView tvTime;

  private ItemListHnhPersonalPageType3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewsImg, @NonNull MyCustomButton tag,
      @NonNull LinearLayout tntLayout, @NonNull FontTextView tvName,
      @NonNull FontTextView tvNewsTitle, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.ivNewsImg = ivNewsImg;
    this.tag = tag;
    this.tntLayout = tntLayout;
    this.tvName = tvName;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHnhPersonalPageType3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHnhPersonalPageType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView handles attachment afterwards and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_list_hnh_personal_page_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHnhPersonalPageType3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first failure, and id still holds that view's id. If everything up to
    // tv_news_title exists but tv_time is missing, the message names tv_time.
    missingId: {
      id = R.id.iv_news_img;
      ImageView ivNewsImg = rootView.findViewById(id);
      if (ivNewsImg == null) {
        break missingId;
      }

      id = R.id.tag;
      MyCustomButton tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tnt_layout;
      LinearLayout tntLayout = rootView.findViewById(id);
      if (tntLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a root of another type throws
      // ClassCastException here after all six lookups have passed.
      return new ItemListHnhPersonalPageType3Binding((ConstraintLayout) rootView, ivNewsImg, tag,
          tntLayout, tvName, tvNewsTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
