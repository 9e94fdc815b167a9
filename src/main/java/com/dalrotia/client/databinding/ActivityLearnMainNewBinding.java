/*
 * Binds the activity_learn_main_new layout. Its LinearLayout root holds an AppBarLayout, a
 * SmartRefreshLayout, a LearnTabLayoutViewPagerFragmentLayout, a ViewPager, two inner
 * LinearLayouts and an included learn title bar. inflate builds the tree and passes its root to
 * bind. bind resolves the seven ids in order, wraps title_bar in LearnTitleBarBinding, and
 * constructs the holder only when every lookup succeeded. Any missing id ends binding with a
 * NullPointerException that names it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.LearnTabLayoutViewPagerFragmentLayout;

public final class ActivityLearnMainNewBinding implements ViewBinding {
  /**
   * Private root cast from the view given to bind; a root that is not a LinearLayout fails that
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LearnTabLayoutViewPagerFragmentLayout tabLayout;

  /**
   * Nested binding; the included layout's views are read through it rather than through fields of
   * this class.
   */
  @NonNull
  public final LearnTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ViewPager vp;

  private ActivityLearnMainNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout llContent,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LearnTabLayoutViewPagerFragmentLayout tabLayout,
      @NonNull LearnTitleBarBinding titleBar, @NonNull LinearLayout topLayout,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given. The parent supplies layout params, while
    // attaching happens only through addView below.
    View root = inflater.inflate(R.layout.activity_learn_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnMainNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LearnTabLayoutViewPagerFragmentLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Bound right after its null check and before the remaining lookups. It is therefore created
      // even if top_layout or vp turns out to be missing and causes a throw.
      LearnTitleBarBinding binding_titleBar = LearnTitleBarBinding.bind(titleBar);

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityLearnMainNewBinding((LinearLayout) rootView, appBar, llContent,
          refreshLayout, tabLayout, binding_titleBar, topLayout, vp);
    }
    // For example, with all views present except vp, the six earlier lookups pass and id is
    // R.id.vp when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
