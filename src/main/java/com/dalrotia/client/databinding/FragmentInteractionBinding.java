/*
 * Binds the fragment_interaction layout: a ConstraintLayout root with a flyco SlidingTabLayout, a
 * ViewPager and an included header held as its own LayoutHomeTopBinding. bind looks up home_top,
 * tabLayout and vp in that order. The nested binding is built as soon as home_top is found, before
 * the remaining lookups run.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.dalrotia.client.R;

public final class FragmentInteractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The header is held as a nested binding object, not as a raw View.
   */
  @NonNull
  public final LayoutHomeTopBinding homeTop;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager vp;

  private FragmentInteractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHomeTopBinding homeTop, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.homeTop = homeTop;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the ConstraintLayout root rather than parent, which
    // the cast in bind requires.
    View root = inflater.inflate(R.layout.fragment_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.home_top;
      // Fetched as a plain View, since it is used only as the argument to
      // LayoutHomeTopBinding.bind, which takes a View.
      View homeTop = rootView.findViewById(id);
      if (homeTop == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before tabLayout or vp is
      // looked up, and it does not go through this method's missing-id message.
      LayoutHomeTopBinding binding_homeTop = LayoutHomeTopBinding.bind(homeTop);

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      // If vp is absent after the header and tab layout were found, id is left at R.id.vp and that
      // name is reported.
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Stores the nested binding rather than the home_top view. The cast requires a
      // ConstraintLayout root.
      return new FragmentInteractionBinding((ConstraintLayout) rootView, binding_homeTop, tabLayout,
          vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
