/*
 * Holds typed references to the views of the activity_one_news_interaction_circle_user layout,
 * rooted at a CoordinatorLayout. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or call bind on a view tree they already hold. bind looks
 * up seventeen ids in a fixed order and builds an instance only when all of them are found;
 * otherwise it throws and names the first missing id. The fields are final and set once by the
 * private constructor. The title bar is held as a nested binding rather than as a raw view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.LearnTabLayoutViewPagerFragmentLayout;
import com.dalrotia.client.widget.MyCustomButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOneNewsInteractionCircleUserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is CoordinatorLayout because bind casts the
   * view it is given to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivTopBackground;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final FrameLayout llSubject;

  @NonNull
  public final LearnTabLayoutViewPagerFragmentLayout tabLayout;

  /**
   * bind finds the title bar's root view by the title_bar id and passes that view to the nested
   * binding's own bind.
   */
  @NonNull
  public final CommonTitleBarTransparentBinding titleBar;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvFansNum;

  @NonNull
  public final FontTextView tvFocusNum;

  @NonNull
  public final MyCustomButton tvFollow;

  @NonNull
  public final FontTextView tvLikeCount;

  @NonNull
  public final FontTextView tvUserId;

  @NonNull
  public final FontTextView tvUserLocation;

  @NonNull
  public final FontTextView tvUserName;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check first.
   */
  private ActivityOneNewsInteractionCircleUserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView age, @NonNull ConstraintLayout ctlTop, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivTopBackground, @NonNull LinearLayout linearLayout3,
      @NonNull FrameLayout llSubject, @NonNull LearnTabLayoutViewPagerFragmentLayout tabLayout,
      @NonNull CommonTitleBarTransparentBinding titleBar, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvFansNum, @NonNull FontTextView tvFocusNum,
      @NonNull MyCustomButton tvFollow, @NonNull FontTextView tvLikeCount,
      @NonNull FontTextView tvUserId, @NonNull FontTextView tvUserLocation,
      @NonNull FontTextView tvUserName, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.age = age;
    this.ctlTop = ctlTop;
    this.ivAvatar = ivAvatar;
    this.ivTopBackground = ivTopBackground;
    this.linearLayout3 = linearLayout3;
    this.llSubject = llSubject;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvFansNum = tvFansNum;
    this.tvFocusNum = tvFocusNum;
    this.tvFollow = tvFollow;
    this.tvLikeCount = tvLikeCount;
    this.tvUserId = tvUserId;
    this.tvUserLocation = tvUserLocation;
    this.tvUserName = tvUserName;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and is
   * not attached to anything.
   */
  @NonNull
  public static ActivityOneNewsInteractionCircleUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityOneNewsInteractionCircleUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // and bind needs that root. Passing parent still lets the inflater build layout params for
    // that container; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_one_news_interaction_circle_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the ids, since findViewById checks the view itself and
   * its descendants. The view must itself be a CoordinatorLayout, or the cast in the final return
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityOneNewsInteractionCircleUserBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.age;
      // findViewById's result is cast to the declared type, so a view with this id but of an
      // unrelated type throws ClassCastException instead of breaking out.
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.ctl_top;
      ConstraintLayout ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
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

      id = R.id.tabLayout;
      LearnTabLayoutViewPagerFragmentLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because the nested binding does its own typed lookups inside it.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tv_desc and the later ids are checked, so any exception from the nested bind
      // propagates before a missing-id error for those views.
      CommonTitleBarTransparentBinding binding_titleBar = CommonTitleBarTransparentBinding.bind(titleBar);

      id = R.id.tv_desc;
      FontTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      FontTextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_focus_num;
      FontTextView tvFocusNum = rootView.findViewById(id);
      if (tvFocusNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      MyCustomButton tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      FontTextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      FontTextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_location;
      FontTextView tvUserLocation = rootView.findViewById(id);
      if (tvUserLocation == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      FontTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityOneNewsInteractionCircleUserBinding((CoordinatorLayout) rootView, age,
          ctlTop, ivAvatar, ivTopBackground, linearLayout3, llSubject, tabLayout,
          binding_titleBar, tvDesc, tvFansNum, tvFocusNum, tvFollow, tvLikeCount, tvUserId,
          tvUserLocation, tvUserName, vp);
    }
    // Reached only through a break. For example, if every view through title_bar is found but
    // tv_desc is absent, id still equals R.id.tv_desc, and the message ends with a name of the
    // form package:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
