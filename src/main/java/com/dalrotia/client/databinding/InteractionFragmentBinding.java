/*
 * Binds the interaction_fragment layout, rooted in a ConstraintLayout, to eight typed child views,
 * among them a SlidingTabLayout, a ViewPager and a CircleImageView. The inflate overloads create
 * the view unattached, attach it on request and delegate to bind. bind looks up each child in
 * declaration order and throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InteractionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final FrameLayout flLogin;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGh;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Typed ImageView, not a text view. The view with id tv_login must be an ImageView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvLogin;

  @NonNull
  public final FontTextView tvSearch;

  @NonNull
  public final ViewPager vp;

  /**
   * Parameter order must match the call in bind. ctlTop and the root are both ConstraintLayout,
   * and ivGh and tvLogin are both ImageView, so swapping them compiles but misbinds.
   */
  private InteractionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlTop, @NonNull FrameLayout flLogin,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivGh,
      @NonNull SlidingTabLayout tabLayout, @NonNull ImageView tvLogin,
      @NonNull FontTextView tvSearch, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ctlTop = ctlTop;
    this.flLogin = flLogin;
    this.ivAvatar = ivAvatar;
    this.ivGh = ivGh;
    this.tabLayout = tabLayout;
    this.tvLogin = tvLogin;
    this.tvSearch = tvSearch;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.interaction_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractionFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      // id is written before each lookup, so a break carries the failing id out of the block. For
      // example, with tabLayout absent, the first four lookups succeed and the message names
      // tabLayout; tv_login, tv_search and vp are never searched.
      id = R.id.ctl_top;
      ConstraintLayout ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.fl_login;
      FrameLayout flLogin = rootView.findViewById(id);
      if (flLogin == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gh;
      ImageView ivGh = rootView.findViewById(id);
      if (ivGh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ImageView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_search;
      FontTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new InteractionFragmentBinding((ConstraintLayout) rootView, ctlTop, flLogin, ivAvatar,
          ivGh, tabLayout, tvLogin, tvSearch, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
