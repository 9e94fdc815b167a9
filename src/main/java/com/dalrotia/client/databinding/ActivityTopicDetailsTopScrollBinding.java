/*
 * Binds the activity_topic_details_top_scroll layout: a LinearLayout root with the same topic
 * header views, tab layout and ViewPager as ActivityTopicDetailsBottomScrollBinding, plus a
 * FrameLayout llSubject. Unlike that binding, srl is a child found by id rather than the root, so
 * bind runs twelve id lookups in a fixed order. bind then either passes every found view, with the
 * root, to the private constructor, or throws NullPointerException naming the first id not found.
 * Both inflate overloads end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.BothEndsAlignTextView;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.TitleFontTextView;
import com.dalrotia.client.widget.TopicTabLayoutViewPagerFragmentLayout;

public final class ActivityTopicDetailsTopScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopicDetails;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llExpand;

  /**
   * Bound as a FrameLayout, so the view with id ll_subject must be one or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llSubject;

  /**
   * Found by id beneath the LinearLayout root, so it is a separate object from the one getRoot
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TopicTabLayoutViewPagerFragmentLayout tabLayout;

  @NonNull
  public final FontTextView tvExpand;

  @NonNull
  public final BothEndsAlignTextView tvTopicInfo;

  @NonNull
  public final TitleFontTextView tvTopicName;

  @NonNull
  public final ViewPager vp;

  private ActivityTopicDetailsTopScrollBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopicDetails, @NonNull ImageView imageView,
      @NonNull ImageView ivCover, @NonNull ImageView ivExpand, @NonNull LinearLayout llExpand,
      @NonNull FrameLayout llSubject, @NonNull SmartRefreshLayout srl,
      @NonNull TopicTabLayoutViewPagerFragmentLayout tabLayout, @NonNull FontTextView tvExpand,
      @NonNull BothEndsAlignTextView tvTopicInfo, @NonNull TitleFontTextView tvTopicName,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.clTopicDetails = clTopicDetails;
    this.imageView = imageView;
    this.ivCover = ivCover;
    this.ivExpand = ivExpand;
    this.llExpand = llExpand;
    this.llSubject = llSubject;
    this.srl = srl;
    this.tabLayout = tabLayout;
    this.tvExpand = tvExpand;
    this.tvTopicInfo = tvTopicInfo;
    this.tvTopicName = tvTopicName;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailsTopScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailsTopScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so a given parent only supplies layout params; addView below does
    // the attaching, and the inflated view rather than the parent reaches bind.
    View root = inflater.inflate(R.layout.activity_topic_details_top_scroll, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The message names the first missing id in this order: cl_topic_details, imageView, iv_cover,
   * iv_expand, ll_expand, ll_subject, srl, tabLayout, tv_expand, tv_topic_info, tv_topic_name, vp;
   * a later absence is never reported while an earlier one exists.
   */
  @NonNull
  public static ActivityTopicDetailsTopScrollBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      id = R.id.cl_topic_details;
      ConstraintLayout clTopicDetails = rootView.findViewById(id);
      if (clTopicDetails == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      FrameLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      // Looked up by id, so a layout without this view fails here with srl named in the message,
      // not at the root cast.
      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TopicTabLayoutViewPagerFragmentLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      FontTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_topic_info;
      BothEndsAlignTextView tvTopicInfo = rootView.findViewById(id);
      if (tvTopicInfo == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TitleFontTextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityTopicDetailsTopScrollBinding((LinearLayout) rootView, clTopicDetails,
          imageView, ivCover, ivExpand, llExpand, llSubject, srl, tabLayout, tvExpand, tvTopicInfo,
          tvTopicName, vp);
    }
    // Only a break gets here, with id still holding the failed lookup's id; getResourceName gives
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
