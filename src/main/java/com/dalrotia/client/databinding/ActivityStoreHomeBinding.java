/*
 * Binds the store home layout, a LinearLayout root holding a CoordinatorLayout with an
 * AppBarLayout, a top ConstraintLayout, a StoreTabLayout and a ViewPager. Both inflate overloads
 * build the tree from R.layout.activity_store_home and pass its root to bind. bind resolves the
 * eleven required ids in the order the fields are declared. It returns a binding only when all of
 * them are present, and otherwise throws a NullPointerException naming the first id it could not
 * find. After construction the binding holds only final references, so callers use the public
 * fields and getRoot directly.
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
import com.dalrotia.client.widget.StoreTabLayout;

public final class ActivityStoreHomeBinding implements ViewBinding {
  /**
   * Unlike ActivitySocialPersonalPageBinding, the root here is a LinearLayout, and the
   * CoordinatorLayout is a descendant bound as its own field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Found by id below the root, so it is one of the required views checked in bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final FrameLayout llSubject;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final ImageView storeMine;

  @NonNull
  public final StoreTabLayout tabLayout;

  @NonNull
  public final LinearLayout topContent;

  @NonNull
  public final FontTextView tvSearch;

  @NonNull
  public final ViewPager vp;

  private ActivityStoreHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout ctlTop, @NonNull FontTextView line, @NonNull FrameLayout llSubject,
      @NonNull ImageView shopIcon, @NonNull ImageView storeMine, @NonNull StoreTabLayout tabLayout,
      @NonNull LinearLayout topContent, @NonNull FontTextView tvSearch, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ctlTop = ctlTop;
    this.line = line;
    this.llSubject = llSubject;
    this.shopIcon = shopIcon;
    this.storeMine = storeMine;
    this.tabLayout = tabLayout;
    this.topContent = topContent;
    this.tvSearch = tvSearch;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root has no parent layout params and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is what bind receives. When attachToParent is true
    // the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_store_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the failed lookup. For example, if app_bar_layout
    // through tabLayout resolve but top_content does not, the message names top_content, and
    // tv_search and vp are never checked.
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

      id = R.id.line;
      // line must be a FontTextView; a view with this id but another class throws
      // ClassCastException on assignment.
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      FrameLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.shop_icon;
      ImageView shopIcon = rootView.findViewById(id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.store_mine;
      ImageView storeMine = rootView.findViewById(id);
      if (storeMine == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // This binding needs tabLayout to be a StoreTabLayout, while
      // ActivitySocialPersonalPageBinding binds the same id as a SlidingTabLayout. Each bind
      // searches only the tree it is given, so the two types do not conflict.
      StoreTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_content;
      LinearLayout topContent = rootView.findViewById(id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.tv_search;
      FontTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityStoreHomeBinding((LinearLayout) rootView, appBarLayout, coordinatorLayout,
          ctlTop, line, llSubject, shopIcon, storeMine, tabLayout, topContent, tvSearch, vp);
    }
    // getResourceName expands the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
