/*
 * Gives typed, non-null access to the views of the activity_one_news_topic_main layout, whose root
 * is a CoordinatorLayout. Callers obtain an instance either by inflating the layout through one of
 * the inflate overloads or by calling bind on an existing root. Both paths end in bind, which
 * checks twelve IDs in order and wraps the title bar in a CommonTitleBarTransparentBinding. bind
 * then builds the object through the private constructor. If any view is absent, a
 * NullPointerException naming the first missing ID is thrown instead.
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

public final class ActivityOneNewsTopicMainBinding implements ViewBinding {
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
   * A nested binding for the included title bar, created in bind from that bar's root view.
   */
  @NonNull
  public final CommonTitleBarTransparentBinding titleBar;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvLikeCount;

  @NonNull
  public final FontTextView tvName;

  /**
   * Like the other FontTextView fields, the view found under its ID must be a FontTextView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontTextView tvPicCount;

  @NonNull
  public final FontTextView tvVideoCount;

  private ActivityOneNewsTopicMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FontTextView circleDesc, @NonNull ConstraintLayout ctlTop,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivTopBackground,
      @NonNull LinearLayout linearLayout3, @NonNull FrameLayout llSubject,
      @NonNull CommonTitleBarTransparentBinding titleBar, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvLikeCount, @NonNull FontTextView tvName, @NonNull FontTextView tvPicCount,
      @NonNull FontTextView tvVideoCount) {
    this.rootView = rootView;
    this.circleDesc = circleDesc;
    this.ctlTop = ctlTop;
    this.ivAvatar = ivAvatar;
    this.ivTopBackground = ivTopBackground;
    this.linearLayout3 = linearLayout3;
    this.llSubject = llSubject;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvPicCount = tvPicCount;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsTopicMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching; the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsTopicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens separately below, after the tree is
    // built. When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_one_news_topic_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsTopicMainBinding bind(@NonNull View rootView) {
    // Kept outside the block because its last assigned value is what the error path reports.
    int id;
    // Lookups run in a fixed order, and the first null result breaks out, so only the earliest
    // missing view is reported even if several are absent.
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
      // Looked up as a generic View and then wrapped by CommonTitleBarTransparentBinding.bind on
      // the next line.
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

      id = R.id.tv_pic_count;
      FontTextView tvPicCount = rootView.findViewById(id);
      if (tvPicCount == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      FontTextView tvVideoCount = rootView.findViewById(id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the root must be a CoordinatorLayout for
      // the cast to succeed.
      return new ActivityOneNewsTopicMainBinding((CoordinatorLayout) rootView, circleDesc, ctlTop,
          ivAvatar, ivTopBackground, linearLayout3, llSubject, binding_titleBar, tvDesc,
          tvLikeCount, tvName, tvPicCount, tvVideoCount);
    }
    // Example: if tv_video_count is missing, the eleven earlier lookups succeeded and id still
    // holds R.id.tv_video_count. Its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
