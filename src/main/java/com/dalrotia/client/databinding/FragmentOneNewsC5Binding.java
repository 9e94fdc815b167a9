/*
 * Inflates or wraps the fragment_one_news_c5 layout, a LinearLayout root with a
 * SlidingAniTabLayout channels_tab_layout and a ViewPager vp_content. Both inflate overloads end
 * in bind, which resolves the two children in order. If either is missing, it fails with a
 * NullPointerException naming the first one not found.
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

import com.flyco.tablayout.SlidingAniTabLayout;
import com.dalrotia.client.R;

public final class FragmentOneNewsC5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingAniTabLayout channelsTabLayout;

  @NonNull
  public final ViewPager vpContent;

  private FragmentOneNewsC5Binding(@NonNull LinearLayout rootView,
      @NonNull SlidingAniTabLayout channelsTabLayout, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.channelsTabLayout = channelsTabLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneNewsC5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneNewsC5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it generate the root's layout params; with a null
    // parent none are generated.
    View root = inflater.inflate(R.layout.fragment_one_news_c5, parent, false);
    // Attaching here requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneNewsC5Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      SlidingAniTabLayout channelsTabLayout = rootView.findViewById(R.id.channels_tab_layout);
      // A missing tab layout ends the search at once, so vp_content is not checked in that case.
      if (channelsTabLayout == null) {
        id = R.id.channels_tab_layout;
        break missingId;
      }

      ViewPager vpContent = rootView.findViewById(R.id.vp_content);
      if (vpContent == null) {
        id = R.id.vp_content;
        break missingId;
      }

      // This line is reached only when both lookups succeed. The cast requires the layout's root
      // to be a LinearLayout.
      return new FragmentOneNewsC5Binding((LinearLayout) rootView, channelsTabLayout, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
