/*
 * Binds the wen_list_activity layout: a LinearLayout root holding another LinearLayout with id
 * root, a TabLayout, an included title bar and a ViewPager2. inflate builds the tree and calls
 * bind, which resolves the four ids in order and throws on the first missing one. The title bar's
 * view is wrapped in CommonProvincetitleBackBarBinding, so topTitle is a nested binding rather
 * than a plain view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalrotia.client.R;

public final class WenListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id root. Since findViewById also matches rootView itself, this field and
   * getRoot() are the same object if the outer layout carries that id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonProvincetitleBackBarBinding topTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private WenListActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TabLayout tabLayout, @NonNull CommonProvincetitleBackBarBinding topTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.root = root;
    this.tabLayout = tabLayout;
    this.topTitle = topTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WenListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WenListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, so bind searches the inflated tree and not
    // the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.wen_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WenListActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        id = R.id.root;
        break missingId;
      }
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        id = R.id.tabLayout;
        break missingId;
      }
      View topTitle = rootView.findViewById(R.id.top_title);
      if (topTitle == null) {
        id = R.id.top_title;
        break missingId;
      }
      // This nested bind runs before viewPager is checked, so any failure it raises comes ahead of
      // a report about a missing viewPager.
      CommonProvincetitleBackBarBinding binding_topTitle = CommonProvincetitleBackBarBinding.bind(topTitle);
      ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }
      return new WenListActivityBinding((LinearLayout) rootView, root, tabLayout, binding_topTitle,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
