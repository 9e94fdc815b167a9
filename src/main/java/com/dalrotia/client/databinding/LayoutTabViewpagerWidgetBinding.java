/*
 * Wraps one inflated tab-and-pager layout and exposes its LinearLayout root, a SlidingTabLayout
 * and a ViewPager as final fields. Both inflate overloads lead into bind, which finds each child
 * by id under the root and builds the holder only when every lookup succeeds. Otherwise it throws
 * with the resource name of the first id not found. The root is stored twice, privately for
 * getRoot and publicly as rootView, and both fields hold the same object.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.dalrotia.client.R;

public final class LayoutTabViewpagerWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private LayoutTabViewpagerWidgetBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutTabViewpagerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabViewpagerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because inflating with attach true would return the parent rather than
    // the layout root that bind must cast; the parent is used only for layout params, and addView
    // does any attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_tab_viewpager_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabViewpagerWidgetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before either lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new LayoutTabViewpagerWidgetBinding(rootLayout, rootLayout, tabLayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
