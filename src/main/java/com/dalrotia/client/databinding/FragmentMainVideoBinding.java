/*
 * Binds the fragment_main_video layout, a LinearLayout root containing a SlidingTabLayout and a
 * ViewPager, to typed fields. bind takes the root itself as rrList, then looks up tabLayout and vp
 * in that order. The first id it cannot find ends binding with a NullPointerException naming that
 * id.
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

public final class FragmentMainVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so getRoot() and rrList return one view and changes made through
   * either show in both.
   */
  @NonNull
  public final LinearLayout rrList;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager vp;

  private FragmentMainVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rrList,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.rrList = rrList;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; addView below attaches the root, so bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_main_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainVideoBinding bind(@NonNull View rootView) {
    // The root layout itself carries the rr_list id.
    LinearLayout rrList = (LinearLayout) rootView;

    // The rr_list view is never looked up, so it can never be reported missing; only the two
    // lookups below can fail. The cast above runs first, so a root that is not a LinearLayout
    // throws ClassCastException before any lookup. If tabLayout is found but vp is not, id is left
    // at R.id.vp and the message names it.
    int id;
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held as rrList.
      return new FragmentMainVideoBinding((LinearLayout) rootView, rrList, tabLayout, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
