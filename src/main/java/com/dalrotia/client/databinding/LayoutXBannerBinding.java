/*
 * Holds the three XBanner views of the layout_x_banner layout under a LinearLayout root. Inflating
 * and binding an existing view both go through bind, which looks the banners up in the order item
 * 1, 2, 3 and stops at the first that is absent, reporting its resource name in a
 * NullPointerException.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.xbanner.XBanner;

public final class LayoutXBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each banner field matches the ID with the same suffix, item_1 to item_3, and bind fills them
   * in that order.
   */
  @NonNull
  public final XBanner idNormalMoreBannerItem1;

  @NonNull
  public final XBanner idNormalMoreBannerItem2;

  @NonNull
  public final XBanner idNormalMoreBannerItem3;

  private LayoutXBannerBinding(@NonNull LinearLayout rootView,
      @NonNull XBanner idNormalMoreBannerItem1, @NonNull XBanner idNormalMoreBannerItem2,
      @NonNull XBanner idNormalMoreBannerItem3) {
    this.rootView = rootView;
    this.idNormalMoreBannerItem1 = idNormalMoreBannerItem1;
    this.idNormalMoreBannerItem2 = idNormalMoreBannerItem2;
    this.idNormalMoreBannerItem3 = idNormalMoreBannerItem3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached inflation; with no parent, the root's layout_width and
    // layout_height from XML are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_x_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXBannerBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.id_normal_more_banner_item_1;
      XBanner idNormalMoreBannerItem1 = rootView.findViewById(id);
      if (idNormalMoreBannerItem1 == null) {
        break missingId;
      }

      id = R.id.id_normal_more_banner_item_2;
      XBanner idNormalMoreBannerItem2 = rootView.findViewById(id);
      if (idNormalMoreBannerItem2 == null) {
        break missingId;
      }

      id = R.id.id_normal_more_banner_item_3;
      XBanner idNormalMoreBannerItem3 = rootView.findViewById(id);
      if (idNormalMoreBannerItem3 == null) {
        break missingId;
      }

      return new LayoutXBannerBinding((LinearLayout) rootView, idNormalMoreBannerItem1,
          idNormalMoreBannerItem2, idNormalMoreBannerItem3);
    }
    // Example: if only item_3 is missing, the first two lookups pass, id is left at the item_3 ID,
    // the block is exited before the return, and the message ends in
    // id/id_normal_more_banner_item_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
