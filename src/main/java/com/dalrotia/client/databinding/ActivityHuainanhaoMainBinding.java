/*
 * Exposes seven views of the activity_huainanhao_main layout: a banner, a tab layout, a ViewPager,
 * a back image and three text views, all under a LinearLayout root. The inflate overloads build
 * the layout and hand it to bind. bind looks up each ID in a fixed order and either returns an
 * instance with every field set or throws NullPointerException naming the first ID it could not
 * find. The fields are public and final, so callers read them directly but cannot replace them.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.TabLayoutViewPagerFragmentLayout;

public final class ActivityHuainanhaoMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ImageView ivBack;

  /**
   * bind only finds the tab layout and the pager; it sets up no link between them.
   */
  @NonNull
  public final TabLayoutViewPagerFragmentLayout tabLayout;

  @NonNull
  public final FontTextView tvApply;

  @NonNull
  public final FontTextView tvBannerIndex;

  @NonNull
  public final FontTextView tvBannerPageTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Private so that instances come only from bind, whose null checks keep every field non-null.
   */
  private ActivityHuainanhaoMainBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull ImageView ivBack,
      @NonNull TabLayoutViewPagerFragmentLayout tabLayout, @NonNull FontTextView tvApply,
      @NonNull FontTextView tvBannerIndex, @NonNull FontTextView tvBannerPageTitle,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvApply = tvApply;
    this.tvBannerIndex = tvBannerIndex;
    this.tvBannerPageTitle = tvBannerPageTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no container layout params.
   */
  @NonNull
  public static ActivityHuainanhaoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuainanhaoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done explicitly below, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_huainanhao_main, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuainanhaoMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id always holds the ID currently being looked up. For example, if the layout has no banner,
    // the first lookup fails, id stays R.id.banner, and the other six views are never looked up.
    missingId: {
      id = R.id.banner;
      ConvenientBanner banner = (ConvenientBanner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The view under tabLayout must be a TabLayoutViewPagerFragmentLayout or a subclass; any
      // other class throws ClassCastException instead of the missing-view error.
      TabLayoutViewPagerFragmentLayout tabLayout = (TabLayoutViewPagerFragmentLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      FontTextView tvApply = (FontTextView) rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_banner_index;
      FontTextView tvBannerIndex = (FontTextView) rootView.findViewById(id);
      if (tvBannerIndex == null) {
        break missingId;
      }

      id = R.id.tv_banner_page_title;
      FontTextView tvBannerPageTitle = (FontTextView) rootView.findViewById(id);
      if (tvBannerPageTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = (ViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast to LinearLayout
      // happens only here.
      return new ActivityHuainanhaoMainBinding((LinearLayout) rootView, banner, ivBack, tabLayout,
          tvApply, tvBannerIndex, tvBannerPageTitle, vp);
    }
    // Converts the numeric ID into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
