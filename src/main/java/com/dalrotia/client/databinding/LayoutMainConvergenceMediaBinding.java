/*
 * Binds layout_main_convergence_media, exposing its LinearLayout root and fourteen child views: a
 * ConstraintLayout, five ImageViews, a plain View, five LinearLayouts and two FontTextViews. Both
 * inflate overloads hand the root to bind. bind resolves the fourteen ids one after another and
 * creates the binding only if every lookup returns a view. The object holds final references to
 * these views and no other state.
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
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutMainConvergenceMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final ImageView ivBroadcast;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivLearn;

  @NonNull
  public final ImageView ivPaper;

  @NonNull
  public final ImageView ivTv;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBroadcast;

  /**
   * Found by id inside the root and normally a separate object from rootView; findViewById also
   * tests the view it is called on, so it would be the root itself if the root carried
   * ll_convergence_media.
   */
  @NonNull
  public final LinearLayout llConvergenceMedia;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llPaper;

  @NonNull
  public final LinearLayout llTv;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Parameters follow the field order; adding a view means updating the fields, this signature,
   * the lookup chain and the constructor call in bind together.
   */
  private LayoutMainConvergenceMediaBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlHeader, @NonNull ImageView ivBroadcast,
      @NonNull ImageView ivCenter, @NonNull ImageView ivLearn, @NonNull ImageView ivPaper,
      @NonNull ImageView ivTv, @NonNull View line, @NonNull LinearLayout llBroadcast,
      @NonNull LinearLayout llConvergenceMedia, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llPaper, @NonNull LinearLayout llTv, @NonNull FontTextView tvMore,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ctlHeader = ctlHeader;
    this.ivBroadcast = ivBroadcast;
    this.ivCenter = ivCenter;
    this.ivLearn = ivLearn;
    this.ivPaper = ivPaper;
    this.ivTv = ivTv;
    this.line = line;
    this.llBroadcast = llBroadcast;
    this.llConvergenceMedia = llConvergenceMedia;
    this.llMenu = llMenu;
    this.llPaper = llPaper;
    this.llTv = llTv;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainConvergenceMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainConvergenceMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached through addView rather than through the inflater, so bind always
    // receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.layout_main_convergence_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainConvergenceMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // With fourteen required ids, the message reports only the first absent one in this order;
      // once that one is added, the next missing id would be reported.
      id = R.id.ctl_header;
      ConstraintLayout ctlHeader = rootView.findViewById(R.id.ctl_header);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.iv_broadcast;
      ImageView ivBroadcast = rootView.findViewById(R.id.iv_broadcast);
      if (ivBroadcast == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = rootView.findViewById(R.id.iv_center);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_learn;
      ImageView ivLearn = rootView.findViewById(R.id.iv_learn);
      if (ivLearn == null) {
        break missingId;
      }

      id = R.id.iv_paper;
      ImageView ivPaper = rootView.findViewById(R.id.iv_paper);
      if (ivPaper == null) {
        break missingId;
      }

      id = R.id.iv_tv;
      ImageView ivTv = rootView.findViewById(R.id.iv_tv);
      if (ivTv == null) {
        break missingId;
      }

      id = R.id.line;
      // The local is a plain View, so unlike the other lookups this one only tests presence, never
      // the view's class.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_broadcast;
      LinearLayout llBroadcast = rootView.findViewById(R.id.ll_broadcast);
      if (llBroadcast == null) {
        break missingId;
      }

      id = R.id.ll_convergence_media;
      LinearLayout llConvergenceMedia = rootView.findViewById(R.id.ll_convergence_media);
      if (llConvergenceMedia == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(R.id.ll_menu);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_paper;
      LinearLayout llPaper = rootView.findViewById(R.id.ll_paper);
      if (llPaper == null) {
        break missingId;
      }

      id = R.id.ll_tv;
      LinearLayout llTv = rootView.findViewById(R.id.ll_tv);
      if (llTv == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs after all fourteen lookups; a root that is not a LinearLayout throws
      // ClassCastException here even though every child was found.
      return new LayoutMainConvergenceMediaBinding((LinearLayout) rootView, ctlHeader, ivBroadcast,
          ivCenter, ivLearn, ivPaper, ivTv, line, llBroadcast, llConvergenceMedia, llMenu, llPaper,
          llTv, tvMore, tvTitle);
    }
    // getResourceName returns the package:type/entry form used in the message, and throws
    // Resources.NotFoundException if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
