/*
 * Holds typed references into the activity_topic_single_details_top_scroll layout, whose root is a
 * NestedScrollView, so callers avoid repeated view lookups. A binding is created by inflate, which
 * inflates the layout resource and passes the view to bind, or by calling bind directly on a view
 * that is already inflated; both paths end in the private constructor. bind resolves every child
 * once, in a fixed order, and stops with the resource name of the first id it cannot find. All
 * references are final, so a binding stays tied to the one view tree it was built from.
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

public final class ActivityTopicSingleDetailsTopScrollBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; it is the same object as nestedScrollView3.
   */
  @NonNull
  private final NestedScrollView rootView;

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
   * Not looked up by id: bind casts the root itself into this field, so it equals getRoot().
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

  private ActivityTopicSingleDetailsTopScrollBinding(@NonNull NestedScrollView rootView,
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
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view has no parent and is not attached, so the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityTopicSingleDetailsTopScrollBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added with addView only when
   * attachToParent is true, so parent must be non-null in that case. A non-null parent still lets
   * the inflater build layout params for the root.
   */
  @NonNull
  public static ActivityTopicSingleDetailsTopScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic_single_details_top_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; the root must be a NestedScrollView or the casts
   * throw ClassCastException.
   */
  @NonNull
  public static ActivityTopicSingleDetailsTopScrollBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each step sets id before its lookup so that, on a break, id still names the missing view;
      // if iv_cover is absent, for example, id holds R.id.iv_cover and the message carries that
      // resource name.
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

      // This cast runs before rv_topic_news is checked, so a root of the wrong type fails with
      // ClassCastException before any later missing-view error.
      NestedScrollView nestedScrollView3 = (NestedScrollView) rootView;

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

      return new ActivityTopicSingleDetailsTopScrollBinding((NestedScrollView) rootView,
          clTopicDetails, imageView, ivCover, ivExpand, llExpand, nestedScrollView3, rvTopicNews,
          tvExpand, tvTopicInfo, tvTopicName);
    }
    // Reached only through a break; converts the numeric id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
