/*
 * Binds layout_live_tab_viewpager_widget, a LinearLayout holding a SlidingTabImageLayout and a
 * ViewPager. It has the same shape as the learn-tab binding, except that the tab strip is looked
 * up by id tabLayout rather than tab_layout. inflate creates the views, and bind resolves both
 * ids, throwing with the name of the first one it cannot resolve.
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

public final class LayoutLiveTabViewpagerWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Public alias of the root; it refers to the same LinearLayout object as rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabImageLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private LayoutLiveTabViewpagerWidgetBinding(@NonNull LinearLayout rootView_,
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
    // Returns rootView_, which is the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static LayoutLiveTabViewpagerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveTabViewpagerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_tab_viewpager_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveTabViewpagerWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before id is assigned; if it fails, the exception leaves the block
      // directly and never reaches the missing-id message.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tabLayout;
      SlidingTabImageLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Only reached once the tab strip lookup has succeeded; a missing viewpager leaves id at
      // R.id.viewpager for the message below.
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      return new LayoutLiveTabViewpagerWidgetBinding((LinearLayout) rootView, root, tabLayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
