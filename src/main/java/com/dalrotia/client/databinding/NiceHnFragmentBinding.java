/*
 * Binds the nice_hn_fragment layout: a LinearLayout root holding an app bar, a coordinator, image
 * and text views, a custom tab layout and a ViewPager. Two of the thirteen public fields are
 * bindings rather than views. The home_top and home_top_2 views are handed to
 * LayoutHomeTopTransBinding.bind and LayoutHomeTopBinding.bind, and the results are stored in
 * homeTop and homeTop2. bind resolves the ids in a fixed order and builds those two nested
 * bindings as soon as their containers are found. It throws with the name of the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.NiceHuaiNanTabLayoutViewPagerFragmentLayout;

public final class NiceHnFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout ctlTop;

  /**
   * Binding built by passing the view found under home_top to LayoutHomeTopTransBinding.bind; it
   * is not a view itself.
   */
  @NonNull
  public final LayoutHomeTopTransBinding homeTop;

  /**
   * Binding built from the view found under home_top_2 by LayoutHomeTopBinding.bind, kept separate
   * from homeTop.
   */
  @NonNull
  public final LayoutHomeTopBinding homeTop2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final FontTextView linearLayout4;

  @NonNull
  public final FrameLayout llSubject;

  @NonNull
  public final ConstraintLayout niceHuaiNanDesc;

  @NonNull
  public final NiceHuaiNanTabLayoutViewPagerFragmentLayout tabLayout;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final ViewPager vp;

  private NiceHnFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout ctlTop, @NonNull LayoutHomeTopTransBinding homeTop,
      @NonNull LayoutHomeTopBinding homeTop2, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull FontTextView linearLayout4,
      @NonNull FrameLayout llSubject, @NonNull ConstraintLayout niceHuaiNanDesc,
      @NonNull NiceHuaiNanTabLayoutViewPagerFragmentLayout tabLayout, @NonNull ImageView topBg,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ctlTop = ctlTop;
    this.homeTop = homeTop;
    this.homeTop2 = homeTop2;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout4 = linearLayout4;
    this.llSubject = llSubject;
    this.niceHuaiNanDesc = niceHuaiNanDesc;
    this.tabLayout = tabLayout;
    this.topBg = topBg;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NiceHnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NiceHnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root, which is what bind casts.
    View root = inflater.inflate(R.layout.nice_hn_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NiceHnFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here to the throw with id holding the failed id. Later ids are then
    // never searched, and any nested binding not yet reached is never built.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ctl_top;
      ConstraintLayout ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      // home_top is fetched as a plain View because it only serves as the root passed to the
      // nested bind call below.
      id = R.id.home_top;
      View homeTop = rootView.findViewById(id);
      if (homeTop == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so it happens even if a later
      // view in this layout turns out to be missing.
      LayoutHomeTopTransBinding binding_homeTop = LayoutHomeTopTransBinding.bind(homeTop);

      id = R.id.home_top_2;
      View homeTop2 = rootView.findViewById(id);
      if (homeTop2 == null) {
        break missingId;
      }
      // Same pattern as home_top: the home_top_2 view is wrapped by a different binding type and
      // stored in homeTop2.
      LayoutHomeTopBinding binding_homeTop2 = LayoutHomeTopBinding.bind(homeTop2);

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      FontTextView linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      FrameLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.nice_huai_nan_desc;
      ConstraintLayout niceHuaiNanDesc = rootView.findViewById(id);
      if (niceHuaiNanDesc == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      NiceHuaiNanTabLayoutViewPagerFragmentLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the two nested bindings go in place of
      // their raw views.
      return new NiceHnFragmentBinding((LinearLayout) rootView, appBarLayout, coordinatorLayout,
          ctlTop, binding_homeTop, binding_homeTop2, imageView2, imageView3, linearLayout4,
          llSubject, niceHuaiNanDesc, tabLayout, topBg, vp);
    }
    // Example: if only ctl_top is absent, id is R.id.ctl_top here, and neither nested binding was
    // built because home_top and home_top_2 were never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
