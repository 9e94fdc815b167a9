/*
 * Binds the fragment_news layout to six typed fields. Its LinearLayout root has descendants that
 * include a SlidingTabImageLayout, a ViewPager, a RecyclerView, a ConstraintLayout, an ImageView
 * and a plain View. inflate builds the tree and hands its root to bind, which looks them up in
 * field order and passes them to the private constructor. The first missing id ends binding with a
 * NullPointerException naming it. The binding holds only references and does not connect the tab
 * layout to the pager; any such wiring is done by the caller.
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

import com.flyco.tablayout.SlidingTabImageLayout;
import com.dalrotia.client.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods apply to it without a cast; it is still required,
   * like every other field.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final SlidingTabImageLayout channelsTabLayout;

  @NonNull
  public final ConstraintLayout clNewsCategory;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvColumn;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so instances come only from bind, which passes six views after checking each of them
   * against null.
   */
  private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull View anchor,
      @NonNull SlidingTabImageLayout channelsTabLayout,
      @NonNull ConstraintLayout clNewsCategory, @NonNull ImageView ivAdd,
      @NonNull RecyclerView rvColumn, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.channelsTabLayout = channelsTabLayout;
    this.clNewsCategory = clNewsCategory;
    this.ivAdd = ivAdd;
    this.rvColumn = rvColumn;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; attach stays false so inflate returns the inflated
    // root for bind, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first failure. For example, if rv_column is
    // absent, the four lookups from anchor through iv_add succeed, id is left at R.id.rv_column,
    // vp_content is never looked up, and the message names rv_column.
    missingId: {
      id = R.id.anchor;
      View anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.channels_tab_layout;
      SlidingTabImageLayout channelsTabLayout = rootView.findViewById(id);
      if (channelsTabLayout == null) {
        break missingId;
      }

      id = R.id.cl_news_category;
      ConstraintLayout clNewsCategory = rootView.findViewById(id);
      if (clNewsCategory == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rv_column;
      RecyclerView rvColumn = rootView.findViewById(id);
      if (rvColumn == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Throws ClassCastException unless the supplied root is a LinearLayout.
      return new FragmentNewsBinding((LinearLayout) rootView, anchor, channelsTabLayout,
          clNewsCategory, ivAdd, rvColumn, vpContent);
    }
    // getResourceName gives the id in package:type/entry form, and it throws
    // Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
