/*
 * Exposes the children of the layout_banner layout through one binding object, with a
 * ConstraintLayout root. Inflating goes through inflate, which hands the new tree to bind. bind
 * resolves the banner widget, the index/title container, the news list and the two text views by
 * id, and throws naming the first id it cannot find. The root itself is also exposed as ctlRoot,
 * so getRoot and that field return the same view.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ConstraintLayout ctlBannerIndexTitle;

  @NonNull
  public final ConstraintLayout ctlRoot;

  @NonNull
  public final LinearLayout llScrollNews;

  @NonNull
  public final FontTextView tvBannerIndex;

  @NonNull
  public final FontTextView tvBannerTitle;

  private LayoutBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ConvenientBanner banner,
      @NonNull ConstraintLayout ctlBannerIndexTitle, @NonNull ConstraintLayout ctlRoot,
      @NonNull LinearLayout llScrollNews, @NonNull FontTextView tvBannerIndex,
      @NonNull FontTextView tvBannerTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.ctlBannerIndexTitle = ctlBannerIndexTitle;
    this.ctlRoot = ctlRoot;
    this.llScrollNews = llScrollNews;
    this.tvBannerIndex = tvBannerIndex;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so any layout params must be supplied by whoever
    // adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater. A true attachToParent
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.banner;
      // banner is typed as ConvenientBanner, so the layout must declare that widget under the
      // banner id or the assignment fails with a ClassCastException.
      ConvenientBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ctl_banner_index_title;
      ConstraintLayout ctlBannerIndexTitle = rootView.findViewById(id);
      if (ctlBannerIndexTitle == null) {
        break missingId;
      }

      // ctlRoot is the root view, cast in the middle of the lookups. A root that is not a
      // ConstraintLayout throws ClassCastException only after banner and ctl_banner_index_title
      // have already been found.
      ConstraintLayout ctlRoot = (ConstraintLayout) rootView;

      id = R.id.ll_scroll_news;
      LinearLayout llScrollNews = rootView.findViewById(id);
      if (llScrollNews == null) {
        break missingId;
      }

      id = R.id.tv_banner_index;
      FontTextView tvBannerIndex = rootView.findViewById(id);
      if (tvBannerIndex == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      FontTextView tvBannerTitle = rootView.findViewById(id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      return new LayoutBannerBinding((ConstraintLayout) rootView, banner, ctlBannerIndexTitle,
          ctlRoot, llScrollNews, tvBannerIndex, tvBannerTitle);
    }
    // Only a break reaches here, and id names the first null lookup in the order above. For
    // example, a layout missing both tv_banner_index and tv_banner_title reports tv_banner_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
