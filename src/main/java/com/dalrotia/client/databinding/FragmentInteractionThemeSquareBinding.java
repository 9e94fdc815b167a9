/*
 * Collects the views of a ConstraintLayout-rooted screen: an AppBarLayout, a
 * CollapsingToolbarLayout and a Toolbar, header images and texts, a custom tab container, a
 * ViewPager, and four included layouts wrapped in their own bindings. Three of these share one
 * item binding class and one uses a transparent title-bar binding. inflate builds the tree and
 * passes its root to bind, which resolves each id in a fixed order, stops at the first absent one
 * and reports it by resource name. Only when every lookup succeeds does the private constructor
 * run, so callers get either a complete instance or an exception.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.TabLayoutViewPagerFragmentLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentInteractionThemeSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivTopBackground;

  /**
   * layoutLike, layoutNumber and layoutPosting share one binding type, but each wraps a different
   * included root found under its own id, so each holds its own set of inner views.
   */
  @NonNull
  public final ItemInteractionThemeSquareBinding layoutLike;

  @NonNull
  public final ItemInteractionThemeSquareBinding layoutNumber;

  @NonNull
  public final ItemInteractionThemeSquareBinding layoutPosting;

  @NonNull
  public final FontTextView release;

  @NonNull
  public final TabLayoutViewPagerFragmentLayout tabLayout;

  /**
   * A binding for the included transparent title bar, not a View; its inner views are reached
   * through this object.
   */
  @NonNull
  public final CommonTitleBarTransparentBinding titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final FontTextView tvIntroduction;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final ViewPager vp;

  private FragmentInteractionThemeSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivTopBackground, @NonNull ItemInteractionThemeSquareBinding layoutLike,
      @NonNull ItemInteractionThemeSquareBinding layoutNumber,
      @NonNull ItemInteractionThemeSquareBinding layoutPosting, @NonNull FontTextView release,
      @NonNull TabLayoutViewPagerFragmentLayout tabLayout,
      @NonNull CommonTitleBarTransparentBinding titleBar, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ConstraintLayout top,
      @NonNull FontTextView tvIntroduction, @NonNull FontTextView tvTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivHead = ivHead;
    this.ivTopBackground = ivTopBackground;
    this.layoutLike = layoutLike;
    this.layoutNumber = layoutNumber;
    this.layoutPosting = layoutPosting;
    this.release = release;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.top = top;
    this.tvIntroduction = tvIntroduction;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractionThemeSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractionThemeSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; parent, when given, only supplies layout params. The root is added afterwards, so
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_interaction_theme_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractionThemeSquareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_top_background;
      ImageView ivTopBackground = rootView.findViewById(id);
      if (ivTopBackground == null) {
        break missingId;
      }

      id = R.id.layout_like;
      // Each included layout is fetched as a plain View by its own include id and handed to the
      // shared item binding, giving three separate binding objects over three different subtrees.
      View layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }
      ItemInteractionThemeSquareBinding binding_layoutLike = ItemInteractionThemeSquareBinding.bind(layoutLike);

      id = R.id.layout_number;
      View layoutNumber = rootView.findViewById(id);
      if (layoutNumber == null) {
        break missingId;
      }
      ItemInteractionThemeSquareBinding binding_layoutNumber = ItemInteractionThemeSquareBinding.bind(layoutNumber);

      id = R.id.layout_posting;
      View layoutPosting = rootView.findViewById(id);
      if (layoutPosting == null) {
        break missingId;
      }
      ItemInteractionThemeSquareBinding binding_layoutPosting = ItemInteractionThemeSquareBinding.bind(layoutPosting);

      id = R.id.release;
      FontTextView release = rootView.findViewById(id);
      if (release == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayoutViewPagerFragmentLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // As with the item layouts above, this nested bind runs before toolbar and the later ids are
      // looked up, so any failure it raises is reported first.
      CommonTitleBarTransparentBinding binding_titleBar = CommonTitleBarTransparentBinding.bind(titleBar);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      FontTextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown. Arguments must
      // follow the constructor's parameter order exactly: the three item bindings and the several
      // FontTextViews share types, so a swap would compile but put views in the wrong fields.
      return new FragmentInteractionThemeSquareBinding((ConstraintLayout) rootView, appBar, ivHead,
          ivTopBackground, binding_layoutLike, binding_layoutNumber, binding_layoutPosting, release,
          tabLayout, binding_titleBar, toolbar, toolbarLayout, top, tvIntroduction, tvTitle, vp);
    }
    // id is left at the lookup that failed. For example, if app_bar and iv_head exist but
    // iv_top_background does not, only iv_top_background is named and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
