/*
 * Binds the social personal page layout to typed view references so callers do not look views up
 * themselves. Both inflate overloads build the tree from R.layout.activity_social_personal_page
 * and pass its root to bind. bind looks up each of the ten required children by id in a fixed
 * order, then either builds the binding or throws naming the first id it could not find. An
 * instance holds only final references: callers read the public fields directly and install
 * getRoot's CoordinatorLayout as content.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySocialPersonalPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final MyCustomButton tvFollow;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvPubText;

  @NonNull
  public final FontTextView tvReadText;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so bind is the only way to get an instance, and every argument reaching here has
   * passed a null check.
   */
  private ActivitySocialPersonalPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMore, @NonNull LinearLayout llPublish,
      @NonNull SlidingTabLayout tabLayout, @NonNull MyCustomButton tvFollow,
      @NonNull FontTextView tvName, @NonNull FontTextView tvPubText,
      @NonNull FontTextView tvReadText, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llPublish = llPublish;
    this.tabLayout = tabLayout;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvPubText = tvPubText;
    this.tvReadText = tvReadText;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialPersonalPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached; the caller
    // must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialPersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root rather
    // than the parent, while a given parent still supplies layout params. A true attachToParent
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_social_personal_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialPersonalPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path, with id still set to the lookup that
    // failed. For example, if iv_avatar is found but iv_back is not, the exception names iv_back
    // and the later ids are never checked.
    missingId: {
      id = R.id.iv_avatar;
      // findViewById searches rootView and its descendants. If a view has this id but a different
      // class, the assignment throws ClassCastException.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = rootView.findViewById(id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      MyCustomButton tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pub_text;
      FontTextView tvPubText = rootView.findViewById(id);
      if (tvPubText == null) {
        break missingId;
      }

      id = R.id.tv_read_text;
      FontTextView tvReadText = rootView.findViewById(id);
      if (tvReadText == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivitySocialPersonalPageBinding((CoordinatorLayout) rootView, ivAvatar, ivBack,
          ivMore, llPublish, tabLayout, tvFollow, tvName, tvPubText, tvReadText, vp);
    }
    // Converts the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
