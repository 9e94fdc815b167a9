/*
 * Binds fragment_onenews_s8, a LinearLayout-rooted layout with six required children. They are an
 * AppBarLayout, a LinearLayout, a RecyclerView, a SmartRefreshLayout, a SlidingAniTabLayout and a
 * ViewPager. Callers get an instance through inflate or bind. bind looks up all six children by ID
 * and either returns them in final fields or throws, naming the first absent ID.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingAniTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class FragmentOnenewsS8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout llChannelContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SlidingAniTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentOnenewsS8Binding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout llChannelContent, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srl, @NonNull SlidingAniTabLayout tabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.llChannelContent = llChannelContent;
    this.rvContent = rvContent;
    this.srl = srl;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnenewsS8Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnenewsS8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params. The separate addView keeps
    // attaching optional and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_onenews_s8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnenewsS8Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup. A null result breaks out with id identifying that
    // view, so the message reports exactly one missing view, the earliest in this order.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ll_channel_content;
      LinearLayout llChannelContent = rootView.findViewById(id);
      if (llChannelContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // This ID is tabLayout in camel case, unlike the snake-case IDs around it, and must match
      // the layout's ID exactly.
      id = R.id.tabLayout;
      SlidingAniTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast requires a LinearLayout at the
      // top of the tree.
      return new FragmentOnenewsS8Binding((LinearLayout) rootView, appBar, llChannelContent,
          rvContent, srl, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
