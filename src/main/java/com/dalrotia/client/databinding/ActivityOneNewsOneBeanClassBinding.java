/*
 * Binds the activity_one_news_one_bean_class layout, which holds a SlidingTabLayout, a ViewPager,
 * a FontTextView and an included title bar. inflate builds the tree and calls bind. bind looks up
 * the four children in order, wraps the title bar in CommonStoreTitleBarBinding and returns the
 * holder. Otherwise it throws with the name of the first absent ID.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsOneBeanClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout channelsTabLayout;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  @NonNull
  public final ViewPager vpContent;

  private ActivityOneNewsOneBeanClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout channelsTabLayout, @NonNull FontTextView line,
      @NonNull CommonStoreTitleBarBinding titleBar, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.channelsTabLayout = channelsTabLayout;
    this.line = line;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneBeanClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneBeanClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is a separate step,
    // so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanClassBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the failing view. For example,
    // if only vp_content were absent, the three earlier checks pass and the message names
    // vp_content.
    missingId: {
      id = R.id.channels_tab_layout;
      SlidingTabLayout channelsTabLayout = rootView.findViewById(id);
      if (channelsTabLayout == null) {
        break missingId;
      }

      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is bound by its own class, which checks its inner views before
      // vp_content is looked up.
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityOneNewsOneBeanClassBinding((ConstraintLayout) rootView, channelsTabLayout,
          line, binding_titleBar, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
