/*
 * Exposes the views of fragment_onenews_news, whose root is a LinearLayout, with nine required
 * children. The children include a NewsTopLayout, a SlidingAniTabLayout, a ViewPager and a
 * RecyclerView. Construction flows from either inflate overload into bind, which checks each child
 * in declaration order and builds the object only when all are present. Otherwise bind throws a
 * NullPointerException carrying the missing ID's resource name.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingAniTabLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.NewsTopLayout;

public final class FragmentOnenewsNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView channelMore;

  @NonNull
  public final SlidingAniTabLayout channelsTabLayout;

  @NonNull
  public final ConstraintLayout clNewsCategory;

  @NonNull
  public final ImageView columnMore;

  @NonNull
  public final ImageView flyCardIcon;

  @NonNull
  public final ConstraintLayout layoutColumn;

  @NonNull
  public final RecyclerView rvColumn;

  @NonNull
  public final NewsTopLayout topView;

  @NonNull
  public final ViewPager vpContent;

  private FragmentOnenewsNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView channelMore, @NonNull SlidingAniTabLayout channelsTabLayout,
      @NonNull ConstraintLayout clNewsCategory, @NonNull ImageView columnMore,
      @NonNull ImageView flyCardIcon, @NonNull ConstraintLayout layoutColumn,
      @NonNull RecyclerView rvColumn, @NonNull NewsTopLayout topView, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.channelMore = channelMore;
    this.channelsTabLayout = channelsTabLayout;
    this.clNewsCategory = clNewsCategory;
    this.columnMore = columnMore;
    this.flyCardIcon = flyCardIcon;
    this.layoutColumn = layoutColumn;
    this.rvColumn = rvColumn;
    this.topView = topView;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, narrowing the ViewBinding return type so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentOnenewsNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnenewsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added afterwards, so this method controls the
    // attach step. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_onenews_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnenewsNewsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor call and lands on the exception code,
    // with id still set to the ID whose lookup returned null.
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

      id = R.id.fly_card_icon;
      ImageView flyCardIcon = rootView.findViewById(id);
      if (flyCardIcon == null) {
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

      id = R.id.top_view;
      // If the view with ID top_view exists but is not a NewsTopLayout, the implicit cast on
      // assignment throws ClassCastException instead of breaking out.
      NewsTopLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentOnenewsNewsBinding((LinearLayout) rootView, channelMore, channelsTabLayout,
          clNewsCategory, columnMore, flyCardIcon, layoutColumn, rvColumn, topView, vpContent);
    }
    // Example: with fly_card_icon absent, the lookups for channel_more through column_more succeed
    // and id is left at R.id.fly_card_icon. Its resource name is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
