/*
 * Wraps the fragment_onenews_tab_main layout, exposing its ConstraintLayout root and six child
 * views as final fields. Both inflate overloads end in bind. bind looks up each child by ID and
 * builds the object only when all six are found. If any is absent it throws instead, so callers
 * get either a fully populated binding or an exception.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class FragmentOnenewsTabMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView channelsTabLayout;

  @NonNull
  public final ConstraintLayout clNewsCategory;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivLogoIcon;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FontTextView weather;

  private FragmentOnenewsTabMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView channelsTabLayout, @NonNull ConstraintLayout clNewsCategory,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivLogoIcon,
      @NonNull ImageView ivSearch, @NonNull FontTextView weather) {
    this.rootView = rootView;
    this.channelsTabLayout = channelsTabLayout;
    this.clNewsCategory = clNewsCategory;
    this.flContainer = flContainer;
    this.ivLogoIcon = ivLogoIcon;
    this.ivSearch = ivSearch;
    this.weather = weather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnenewsTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout's root gets no LayoutParams from a container. Passing
    // false means it is not attached anywhere; the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnenewsTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout's
    // own root rather than the parent. bind then always sees the root it expects, and any
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_onenews_tab_main, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnenewsTabMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break out of the labeled block it still
    // names the view that was not found.
    int id;
    // Lookups run in field order. When several views are missing, only the first one in this order
    // is reported.
    missingId: {
      id = R.id.channels_tab_layout;
      RecyclerView channelsTabLayout = rootView.findViewById(id);
      if (channelsTabLayout == null) {
        break missingId;
      }

      id = R.id.cl_news_category;
      ConstraintLayout clNewsCategory = rootView.findViewById(id);
      if (clNewsCategory == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_logo_icon;
      ImageView ivLogoIcon = rootView.findViewById(id);
      if (ivLogoIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.weather;
      FontTextView weather = rootView.findViewById(id);
      if (weather == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException rather than the missing-view exception.
      return new FragmentOnenewsTabMainBinding((ConstraintLayout) rootView, channelsTabLayout,
          clNewsCategory, flContainer, ivLogoIcon, ivSearch, weather);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing weather view yields a message ending in id/weather.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
