/*
 * Gives typed access to the views of the activity_interaction_circle_user layout: a top
 * ConstraintLayout, background and head images, a tab layout with a ViewPager, two MyCustomButton
 * views, six FontTextViews and a nested transparent title bar binding. The inflate overloads
 * create the view tree and hand it to bind. bind resolves each id in a fixed order and throws on
 * the first one that is absent. As a result, a caller either gets an instance in which no field is
 * null or gets an exception that names the missing view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;
import com.dalrotia.client.widget.TabLayoutViewPagerFragmentLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityInteractionCircleUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TabLayoutViewPagerFragmentLayout tabLayout;

  @NonNull
  public final CommonTitleBarTransparentBinding titleBar;

  @NonNull
  public final MyCustomButton tvChat;

  @NonNull
  public final FontTextView tvFansNum;

  @NonNull
  public final FontTextView tvFansTitle;

  @NonNull
  public final MyCustomButton tvFollow;

  @NonNull
  public final FontTextView tvFollowNum;

  @NonNull
  public final FontTextView tvFollowTitle;

  @NonNull
  public final FontTextView tvUsername;

  @NonNull
  public final ViewPager vp;

  private ActivityInteractionCircleUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlTop, @NonNull ImageView ivBackground,
      @NonNull CircleImageView ivHead, @NonNull TabLayoutViewPagerFragmentLayout tabLayout,
      @NonNull CommonTitleBarTransparentBinding titleBar, @NonNull MyCustomButton tvChat,
      @NonNull FontTextView tvFansNum, @NonNull FontTextView tvFansTitle,
      @NonNull MyCustomButton tvFollow, @NonNull FontTextView tvFollowNum,
      @NonNull FontTextView tvFollowTitle, @NonNull FontTextView tvUsername, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ctlTop = ctlTop;
    this.ivBackground = ivBackground;
    this.ivHead = ivHead;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvChat = tvChat;
    this.tvFansNum = tvFansNum;
    this.tvFansTitle = tvFansTitle;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowTitle = tvFollowTitle;
    this.tvUsername = tvUsername;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionCircleUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached; the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractionCircleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below is the only attach step; a null parent
    // together with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_interaction_circle_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractionCircleUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing the error names only the first:
      // if both ctl_top and vp are absent, the message reports ctl_top.
      id = R.id.ctl_top;
      ConstraintLayout ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // findViewById's generic result is checked against the declared type on assignment, so a
      // view with this id that is not a CircleImageView throws ClassCastException instead of
      // breaking out.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayoutViewPagerFragmentLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The lookup is typed only as View because the included title bar is handed to its own
      // binding rather than stored directly.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Resolves the children of the included title bar; a view missing inside it makes that bind
      // throw, so the views after it are never looked up.
      CommonTitleBarTransparentBinding binding_titleBar = CommonTitleBarTransparentBinding.bind(titleBar);

      id = R.id.tv_chat;
      MyCustomButton tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      FontTextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_title;
      FontTextView tvFansTitle = rootView.findViewById(id);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      MyCustomButton tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      FontTextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_title;
      FontTextView tvFollowTitle = rootView.findViewById(id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      FontTextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the root view to be a
      // ConstraintLayout.
      return new ActivityInteractionCircleUserBinding((ConstraintLayout) rootView, ctlTop,
          ivBackground, ivHead, tabLayout, binding_titleBar, tvChat, tvFansNum, tvFansTitle,
          tvFollow, tvFollowNum, tvFollowTitle, tvUsername, vp);
    }
    // getResourceName turns the numeric id into a readable name for the message; it is reached
    // only after a break, so `id` always holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
