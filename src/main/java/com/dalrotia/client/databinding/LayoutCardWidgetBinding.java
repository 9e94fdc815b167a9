/*
 * Binds the layout_card_widget layout, whose LinearLayout root holds a header with title and more
 * text, an indicator row, a divider line, a RecyclerView and a ViewPager2. The inflate overloads
 * create the tree and call bind, which resolves every child by id and throws naming the first
 * missing one. The layout contains a child whose id is itself rootView. That is why the binding
 * keeps the real root in rootView_ and exposes the child under the public rootView field.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutCardWidgetBinding implements ViewBinding {
  /**
   * Holds the layout's top-level view and is what getRoot returns. The trailing underscore keeps
   * it apart from the public rootView field, which is a different, inner view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final View line;

  /**
   * A descendant found through R.id.rootView, not the root returned by getRoot. The two are
   * separate views even though the names match.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;

  private LayoutCardWidgetBinding(@NonNull LinearLayout rootView_,
      @NonNull ConstraintLayout ctlHeader, @NonNull LinearLayout indicator, @NonNull View line,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull FontTextView tvMore,
      @NonNull FontTextView tvTitle, @NonNull ViewPager2 viewpager) {
    this.rootView_ = rootView_;
    this.ctlHeader = ctlHeader;
    this.indicator = indicator;
    this.line = line;
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutCardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attachment happens through addView
    // below when requested. A non-null parent is therefore required whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_card_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ctl_header;
      ConstraintLayout ctlHeader = rootView.findViewById(id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is named rootViewLayout because the parameter rootView already refers to the
      // root being searched.
      LinearLayout rootViewLayout = rootView.findViewById(id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast root goes first and becomes rootView_, while rootViewLayout goes fifth and
      // becomes the public rootView. A non-LinearLayout root throws ClassCastException here, after
      // all eight lookups have succeeded.
      return new LayoutCardWidgetBinding((LinearLayout) rootView, ctlHeader, indicator, line,
          rootViewLayout, rvList, tvMore, tvTitle, viewpager);
    }
    // id still holds the resource id of the lookup that returned null. If every view up to line is
    // present but R.id.rootView is absent, the message names rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
