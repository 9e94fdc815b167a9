/*
 * Gives callers typed access to the root and eight views inside the layout_function_menu_widget
 * layout, so they avoid repeated id lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each child by id in a fixed order and creates the object only when every
 * child is present. Otherwise it throws, naming the first id it could not find. An instance holds
 * only these final view references and keeps no other state.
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

public final class LayoutFunctionMenuWidgetBinding implements ViewBinding {
  /**
   * The top-level view that getRoot returns; bind fills it by casting the view it was given to
   * LinearLayout.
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
   * The descendant with id rootView, a separate field from rootView_; findViewById also tests the
   * view it is called on, so this is the same object as rootView_ when the root itself carries
   * that id.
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

  private LayoutFunctionMenuWidgetBinding(@NonNull LinearLayout rootView_,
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
  public static LayoutFunctionMenuWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionMenuWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the result is the layout's own root and not parent; parent still
    // supplies the root's layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_function_menu_widget, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionMenuWidgetBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the missing view.
    int id;
    // The first null lookup leaves the block and the rest are skipped, so this order decides which
    // id is reported; for example, if tv_more and viewpager are both absent, the message names
    // tv_more.
    missingId: {
      id = R.id.ctl_header;
      ConstraintLayout ctlHeader = (ConstraintLayout) rootView.findViewById(id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = (LinearLayout) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rootView;
      LinearLayout rootView_ = (LinearLayout) rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = (FontTextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutFunctionMenuWidgetBinding((LinearLayout) rootView, ctlHeader, indicator,
          line, rootView_, rvList, tvMore, tvTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the last id tried, turned into its full resource name, to build a NullPointerException
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
