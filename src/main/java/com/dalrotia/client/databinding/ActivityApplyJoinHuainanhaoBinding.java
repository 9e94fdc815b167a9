/*
 * Binding for the activity_apply_join_huainanhao layout, exposing its
 * TabLayoutViewPagerFragmentLayout and ViewPager as typed fields. inflate creates the layout and
 * hands its root to bind, which resolves both views by id in order. If either is absent, bind
 * throws NullPointerException naming that view's resource instead of returning a binding with a
 * null field.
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
import com.dalrotia.client.widget.TabLayoutViewPagerFragmentLayout;

/** View binding for R.layout.activity_apply_join_huainanhao. */
public final class ActivityApplyJoinHuainanhaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayoutViewPagerFragmentLayout tabLayout;
  @NonNull
  public final ViewPager vp;

  private ActivityApplyJoinHuainanhaoBinding(@NonNull LinearLayout rootView, @NonNull TabLayoutViewPagerFragmentLayout tabLayout, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyJoinHuainanhaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent layout params reach the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyJoinHuainanhaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching happens afterwards, so the returned root is the
    // layout's own view.
    View root = inflater.inflate(R.layout.activity_apply_join_huainanhao, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivityApplyJoinHuainanhaoBinding bind(@NonNull View rootView) {
    int id;
    // id records the last id looked up, so after a break the exception can name the view that was
    // missing.
    missingId: {
      id = R.id.tab_layout;
      TabLayoutViewPagerFragmentLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) break missingId;
      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) break missingId;
      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new ActivityApplyJoinHuainanhaoBinding((LinearLayout) rootView, tabLayout, vp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
