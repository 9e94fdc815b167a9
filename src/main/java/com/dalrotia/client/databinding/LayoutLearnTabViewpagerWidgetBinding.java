/*
 * Inflates or wraps the learn-tab layout and exposes its root LinearLayout, a
 * SlidingTabImageLayout and a ViewPager as final fields. Both inflate overloads pass the new root
 * to bind. bind looks up each view by id under that root, then either builds the binding or
 * throws, naming the first id it could not find.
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

import com.flyco.tablayout.SlidingTabImageLayout;
import com.dalrotia.client.R;

public final class LayoutLearnTabViewpagerWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabImageLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private LayoutLearnTabViewpagerWidgetBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull SlidingTabImageLayout tabLayout,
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
  public static LayoutLearnTabViewpagerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearnTabViewpagerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent, while the check below does the actual adding; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_learn_tab_viewpager_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearnTabViewpagerWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast throws ClassCastException if the given view is not a LinearLayout, before any id
      // is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tab_layout;
      SlidingTabImageLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      return new LayoutLearnTabViewpagerWidgetBinding((LinearLayout) rootView, root, tabLayout,
          viewpager);
    }
    // getResourceName gives the full package:type/entry name of the id stored last, which is the
    // lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
