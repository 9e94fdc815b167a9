/*
 * Holds typed references into the activity_topic_time_line_details layout, whose root is a
 * ConstraintLayout holding a NestedScrollView, a RecyclerView, and image and text views. A binding
 * comes from inflate, which inflates the resource and hands the view to bind, or from calling bind
 * on an existing view; both reach the private constructor. bind looks up ten children in a fixed
 * order and throws a NullPointerException with the resource name of the first one absent. The
 * NestedScrollView here is a child found by its own id and is a different object from the root.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.BothEndsAlignTextView;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.TitleFontTextView;

public final class ActivityTopicTimeLineDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; it must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * A descendant resolved by R.id.nestedScrollView3, so it is a different object from getRoot().
   */
  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final RecyclerView rvTopicNews;

  @NonNull
  public final FontTextView tvExpand;

  @NonNull
  public final BothEndsAlignTextView tvTopicInfo;

  @NonNull
  public final TitleFontTextView tvTopicName;

  private ActivityTopicTimeLineDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopicDetails, @NonNull ImageView imageView,
      @NonNull ImageView ivCover, @NonNull ImageView ivExpand, @NonNull LinearLayout llExpand,
      @NonNull NestedScrollView nestedScrollView3, @NonNull RecyclerView rvTopicNews,
      @NonNull FontTextView tvExpand, @NonNull BothEndsAlignTextView tvTopicInfo,
      @NonNull TitleFontTextView tvTopicName) {
    this.rootView = rootView;
    this.clTopicDetails = clTopicDetails;
    this.imageView = imageView;
    this.ivCover = ivCover;
    this.ivExpand = ivExpand;
    this.llExpand = llExpand;
    this.nestedScrollView3 = nestedScrollView3;
    this.rvTopicNews = rvTopicNews;
    this.tvExpand = tvExpand;
    this.tvTopicInfo = tvTopicInfo;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent and nothing attached, so the caller places
   * getRoot() itself.
   */
  @NonNull
  public static ActivityTopicTimeLineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view; when attachToParent is true the root is added with
   * addView, so parent must then be non-null.
   */
  @NonNull
  public static ActivityTopicTimeLineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic_time_line_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a view inflated from this layout; children are matched by id anywhere below the root.
   */
  @NonNull
  public static ActivityTopicTimeLineDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves it on the failing entry; with
      // ll_expand missing, for instance, the exception names ll_expand and no later lookup runs.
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

      // Resolved by id like the other children, so a layout that lacks this scroll view fails here
      // with nestedScrollView3 in the message.
      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = rootView.findViewById(id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.rv_topic_news;
      RecyclerView rvTopicNews = rootView.findViewById(id);
      if (rvTopicNews == null) {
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

      // The root is cast to ConstraintLayout only here, after all lookups succeed; a root of the
      // wrong type shows up as ClassCastException, not as the missing-view error.
      return new ActivityTopicTimeLineDetailsBinding((ConstraintLayout) rootView, clTopicDetails,
          imageView, ivCover, ivExpand, llExpand, nestedScrollView3, rvTopicNews, tvExpand,
          tvTopicInfo, tvTopicName);
    }
    // Reached only through a break out of the labelled block; maps the int held in id to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
