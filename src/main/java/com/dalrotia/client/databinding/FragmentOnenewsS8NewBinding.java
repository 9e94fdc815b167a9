/*
 * Collects the views of fragment_onenews_s8_new: a LinearLayout root with six children. They are
 * an AppBarLayout, a FrameLayout, a RecyclerView, a SmartRefreshLayout, a
 * TopicTabLayoutViewPagerFragmentLayout and a ViewPager. Both inflate overloads end in bind, the
 * single place that resolves the children and calls the private constructor. An instance therefore
 * exists only when all six children were found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.TopicTabLayoutViewPagerFragmentLayout;

public final class FragmentOnenewsS8NewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout llSubject;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TopicTabLayoutViewPagerFragmentLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentOnenewsS8NewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout llSubject,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srl,
      @NonNull TopicTabLayoutViewPagerFragmentLayout tabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.llSubject = llSubject;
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
  public static FragmentOnenewsS8NewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnenewsS8NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so attachToParent true needs a non-null parent
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onenews_s8_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnenewsS8NewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one shared failure exit. Whichever assignment to id
    // ran last before the break identifies the missing view.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      FrameLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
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

      id = R.id.tabLayout;
      // The generic findViewById casts to TopicTabLayoutViewPagerFragmentLayout on assignment, so
      // a view of another class at this ID throws ClassCastException.
      TopicTabLayoutViewPagerFragmentLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type; a different root class
      // throws ClassCastException.
      return new FragmentOnenewsS8NewBinding((LinearLayout) rootView, appBar, llSubject, rvContent,
          srl, tabLayout, viewpager);
    }
    // Example: if ll_subject is missing, app_bar is found first, then id becomes R.id.ll_subject
    // and the thrown message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
