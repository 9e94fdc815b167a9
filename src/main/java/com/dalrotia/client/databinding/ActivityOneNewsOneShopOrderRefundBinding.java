/*
 * Binds the refund screen layout: a `SlidingAniTabLayout`, a `ViewPager` and a store title bar
 * under a `ConstraintLayout` root. `inflate` builds the tree from
 * `R.layout.activity_one_news_one_shop_order_refund`, and `bind` resolves the three required
 * children by id before constructing the binding. This class does not link the tab layout to the
 * pager; it only holds references to both.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingAniTabLayout;
import com.dalrotia.client.R;

public final class ActivityOneNewsOneShopOrderRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingAniTabLayout tabLayout;

  /**
   * Typed as `CommonStoreTitleBarBinding`, not the normal title-bar binding used by the detail and
   * pay screens. The included layout must therefore match that binding.
   */
  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  @NonNull
  public final ViewPager vp;

  private ActivityOneNewsOneShopOrderRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingAniTabLayout tabLayout, @NonNull CommonStoreTitleBarBinding titleBar,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderRefundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderRefundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: the parent only supplies layout params, and `addView`
    // does the attaching, so `bind` always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_order_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopOrderRefundBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tabLayout, title bar, vp, and `id` keeps the last one attempted. If
    // the first two succeed and vp is missing, the error below names vp's resource.
    missingId: {
      id = R.id.tabLayout;
      SlidingAniTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityOneNewsOneShopOrderRefundBinding((ConstraintLayout) rootView, tabLayout,
          binding_titleBar, vp);
    }
    // The resource name is resolved only on failure, so a successful bind never touches the string
    // table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
