/*
 * Binding for the activity_apply_main layout: a red common title bar above a SlidingTabLayout and
 * a ViewPager. inflate creates the view tree, and bind looks up the three children by id in order.
 * The title bar is an included layout, so it gets its own CommonTitleBarRedBinding. The first
 * missing id makes bind throw NullPointerException with that resource's name.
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
import com.dalrotia.client.R;
import com.flyco.tablayout.SlidingTabLayout;

/** View binding for R.layout.activity_apply_main. */
public final class ActivityApplyMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;
  @NonNull
  public final SlidingTabLayout tabLayout;
  @NonNull
  public final ViewPager vp;

  private ActivityApplyMainBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBarRedBinding titleBar, @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it is attached separately below, so
    // bind gets the layout's root.
    View root = inflater.inflate(R.layout.activity_apply_main, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivityApplyMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so leaving this block through a break keeps the id of the view
    // that was not found.
    missingId: {
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) break missingId;
      // The include is bound by its own binding class, which fails in the same way if one of its
      // children is missing.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) break missingId;
      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) break missingId;
      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityApplyMainBinding((LinearLayout) rootView, binding_titleBar, tabLayout, vp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
