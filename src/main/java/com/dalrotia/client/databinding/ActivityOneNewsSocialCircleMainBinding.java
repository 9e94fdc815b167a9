/*
 * Binds the activity_one_news_social_circle_main layout to typed fields, with a CoordinatorLayout
 * as the root. The inflate overloads create the view tree and delegate to bind. bind resolves
 * twelve child views by ID in a fixed order and wraps the title bar in a
 * CommonTitleBarTransparentBinding. The constructor runs only when every lookup has produced a
 * view. A missing view stops the search at once and throws a NullPointerException naming its
 * resource ID.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class ActivityOneNewsSocialCircleMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FontTextView circleDesc;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTopBackground;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final FrameLayout llSubject;

  /**
   * Holds a nested binding built from the included title bar's root, not the root view itself.
   */
  @NonNull
  public final CommonTitleBarTransparentBinding titleBar;

  @NonNull
  public final FontTextView tvDesc;

  /**
   * Declared as MyCustomButton, so the view with ID tv_join must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyCustomButton tvJoin;

  @NonNull
  public final FontTextView tvLikeCount;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvPubCount;

  private ActivityOneNewsSocialCircleMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FontTextView circleDesc, @NonNull ConstraintLayout ctlTop,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivTopBackground,
      @NonNull LinearLayout linearLayout3, @NonNull FrameLayout llSubject,
      @NonNull CommonTitleBarTransparentBinding titleBar, @NonNull FontTextView tvDesc,
      @NonNull MyCustomButton tvJoin, @NonNull FontTextView tvLikeCount, @NonNull FontTextView tvName,
      @NonNull FontTextView tvPubCount) {
    this.rootView = rootView;
    this.circleDesc = circleDesc;
    this.ctlTop = ctlTop;
    this.ivAvatar = ivAvatar;
    this.ivTopBackground = ivTopBackground;
    this.linearLayout3 = linearLayout3;
    this.llSubject = llSubject;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvJoin = tvJoin;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvPubCount = tvPubCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsSocialCircleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsSocialCircleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always runs on the detached root before any addView. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_one_news_social_circle_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsSocialCircleMainBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the value left here after a break identifies the missing
    // view.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error path
    // below; finishing the block returns.
    missingId: {
      id = R.id.circle_desc;
      FontTextView circleDesc = rootView.findViewById(id);
      if (circleDesc == null) {
        break missingId;
      }

      id = R.id.ctl_top;
      ConstraintLayout ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_top_background;
      ImageView ivTopBackground = rootView.findViewById(id);
      if (ivTopBackground == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      FrameLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Only checked for presence, then handed to CommonTitleBarTransparentBinding.bind, which
      // builds the title bar's own binding from it.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarTransparentBinding binding_titleBar = CommonTitleBarTransparentBinding.bind(titleBar);

      id = R.id.tv_desc;
      FontTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_join;
      MyCustomButton tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      FontTextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pub_count;
      FontTextView tvPubCount = rootView.findViewById(id);
      if (tvPubCount == null) {
        break missingId;
      }

      // Reached only with all twelve lookups non-null. The cast requires the root to be a
      // CoordinatorLayout, otherwise ClassCastException.
      return new ActivityOneNewsSocialCircleMainBinding((CoordinatorLayout) rootView, circleDesc,
          ctlTop, ivAvatar, ivTopBackground, linearLayout3, llSubject, binding_titleBar, tvDesc,
          tvJoin, tvLikeCount, tvName, tvPubCount);
    }
    // Example: if tv_like_count is missing, the nine lookups before it succeeded and id equals
    // R.id.tv_like_count. The exception message then reports that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
