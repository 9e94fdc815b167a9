/*
 * Gives typed access to the views of fragment_onenews_main: a ConstraintLayout root plus twelve
 * children. Among the children are a SlidingAniTabLayout, a ViewPager, a RecyclerView, a
 * HomeTopLayout, and several ImageViews and ConstraintLayouts. The single-argument inflate
 * delegates to the three-argument one, which inflates without attaching, optionally adds the
 * result to the parent and passes it to bind. bind resolves all twelve children in a fixed order
 * and builds the instance only after every lookup succeeds, so callers never see a partly bound
 * object.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingAniTabLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.HomeTopLayout;

public final class FragmentOnenewsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView channelMore;

  @NonNull
  public final SlidingAniTabLayout channelsTabLayout;

  @NonNull
  public final ConstraintLayout clNewsCategory;

  @NonNull
  public final ImageView columnMore;

  @NonNull
  public final ConstraintLayout floatLayout;

  @NonNull
  public final ImageView flyCardIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutColumn;

  @NonNull
  public final RecyclerView rvColumn;

  @NonNull
  public final HomeTopLayout topView;

  @NonNull
  public final ViewPager vpContent;

  private FragmentOnenewsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView channelMore, @NonNull SlidingAniTabLayout channelsTabLayout,
      @NonNull ConstraintLayout clNewsCategory, @NonNull ImageView columnMore,
      @NonNull ConstraintLayout floatLayout, @NonNull ImageView flyCardIcon,
      @NonNull ImageView ivClose, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout layoutColumn, @NonNull RecyclerView rvColumn,
      @NonNull HomeTopLayout topView, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.channelMore = channelMore;
    this.channelsTabLayout = channelsTabLayout;
    this.clNewsCategory = clNewsCategory;
    this.columnMore = columnMore;
    this.floatLayout = floatLayout;
    this.flyCardIcon = flyCardIcon;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.layoutColumn = layoutColumn;
    this.rvColumn = rvColumn;
    this.topView = topView;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnenewsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like inflating with a null parent, so no layout params are generated for the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnenewsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only informs layout params. Attaching is left to the addView call, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onenews_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnenewsMainBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so that, after a break out of this block, it names the view
    // that was not found. The first absent view in the order below ends the search.
    missingId: {
      id = R.id.channel_more;
      ImageView channelMore = rootView.findViewById(id);
      if (channelMore == null) {
        break missingId;
      }

      id = R.id.channels_tab_layout;
      SlidingAniTabLayout channelsTabLayout = rootView.findViewById(id);
      if (channelsTabLayout == null) {
        break missingId;
      }

      id = R.id.cl_news_category;
      ConstraintLayout clNewsCategory = rootView.findViewById(id);
      if (clNewsCategory == null) {
        break missingId;
      }

      id = R.id.column_more;
      ImageView columnMore = rootView.findViewById(id);
      if (columnMore == null) {
        break missingId;
      }

      id = R.id.float_layout;
      ConstraintLayout floatLayout = rootView.findViewById(id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.fly_card_icon;
      ImageView flyCardIcon = rootView.findViewById(id);
      if (flyCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_column;
      ConstraintLayout layoutColumn = rootView.findViewById(id);
      if (layoutColumn == null) {
        break missingId;
      }

      id = R.id.rv_column;
      RecyclerView rvColumn = rootView.findViewById(id);
      if (rvColumn == null) {
        break missingId;
      }

      // findViewById is generic, so if the view at top_view is not a HomeTopLayout, the assignment
      // throws ClassCastException instead of yielding null.
      id = R.id.top_view;
      HomeTopLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The root cast requires the layout's
      // top-level view to be a ConstraintLayout.
      return new FragmentOnenewsMainBinding((ConstraintLayout) rootView, channelMore,
          channelsTabLayout, clNewsCategory, columnMore, floatLayout, flyCardIcon, ivClose, ivImage,
          layoutColumn, rvColumn, topView, vpContent);
    }
    // Example: if every view except iv_close is found, id equals R.id.iv_close here. The exception
    // message then ends with that resource's full name, such as package:id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
