/*
 * Wraps the normal banner layout: a LinearLayout root that holds a RadiusConvenientBanner, a
 * ConstraintLayout around a bottom title and index, an index LinearLayout, and two custom text
 * views. Callers use one of the inflate overloads or call bind directly on an existing view. bind
 * finds every child by ID in a fixed order, so the resulting object never has a null field. The
 * same six IDs also appear in both live-preview widget bindings in this package.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.RadiusConvenientBanner;
import com.dalrotia.client.widget.TitleFontTextView;

public final class LayoutNormalBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusConvenientBanner banner;

  @NonNull
  public final ConstraintLayout ctlBottomTitleIndex;

  @NonNull
  public final LinearLayout llBannerIndex;

  @NonNull
  public final TitleFontTextView tvBannerBottomTitle;

  @NonNull
  public final FontTextView tvBannerIndex;

  private LayoutNormalBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusConvenientBanner banner, @NonNull ConstraintLayout ctlBottomTitleIndex,
      @NonNull LinearLayout llBannerIndex, @NonNull TitleFontTextView tvBannerBottomTitle,
      @NonNull FontTextView tvBannerIndex) {
    this.rootView = rootView;
    this.banner = banner;
    this.ctlBottomTitleIndex = ctlBottomTitleIndex;
    this.llBannerIndex = llBannerIndex;
    this.tvBannerBottomTitle = tvBannerBottomTitle;
    this.tvBannerIndex = tvBannerIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and added with addView only when attachToParent is true, so
    // the parent is used only for layout parameters when attaching is not requested.
    View root = inflater.inflate(R.layout.layout_normal_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup a single exit. Any null result breaks out to the error
    // path, with id still set to the ID that failed.
    missingId: {
      id = R.id.banner;
      RadiusConvenientBanner banner = (RadiusConvenientBanner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ctl_bottom_title_index;
      ConstraintLayout ctlBottomTitleIndex = (ConstraintLayout) rootView.findViewById(id);
      if (ctlBottomTitleIndex == null) {
        break missingId;
      }

      id = R.id.ll_banner_index;
      LinearLayout llBannerIndex = (LinearLayout) rootView.findViewById(id);
      if (llBannerIndex == null) {
        break missingId;
      }

      id = R.id.tv_banner_bottom_title;
      TitleFontTextView tvBannerBottomTitle = (TitleFontTextView) rootView.findViewById(id);
      if (tvBannerBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_banner_index;
      FontTextView tvBannerIndex = (FontTextView) rootView.findViewById(id);
      if (tvBannerIndex == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the children found above are stored as is; the order
      // of the arguments must match the constructor's parameter order.
      return new LayoutNormalBannerBinding((LinearLayout) rootView, banner, ctlBottomTitleIndex,
          llBannerIndex, tvBannerBottomTitle, tvBannerIndex);
    }
    // For example, if banner and ctl_bottom_title_index are found but ll_banner_index is not, id
    // still holds ll_banner_index. The message then ends with that resource's
    // package:id/ll_banner_index name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
