/*
 * Binds the activity_topic_time_line_details_bottom_scroll layout: a LinearLayout root with the
 * same topic-detail, expand and news-list children as the time-line details binding, but no
 * NestedScrollView. inflate creates the view and passes it to bind. bind resolves nine children by
 * id in a fixed order and throws a NullPointerException with the resource name of the first one
 * absent. On success, the private constructor stores every reference in final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.BothEndsAlignTextView;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.TitleFontTextView;

public final class ActivityTopicTimeLineDetailsBottomScrollBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot as a LinearLayout; it is separate from the
   * llExpand child.
   */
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

  @NonNull
  public final RecyclerView rvTopicNews;

  @NonNull
  public final FontTextView tvExpand;

  @NonNull
  public final BothEndsAlignTextView tvTopicInfo;

  @NonNull
  public final TitleFontTextView tvTopicName;

  private ActivityTopicTimeLineDetailsBottomScrollBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopicDetails, @NonNull ImageView imageView,
      @NonNull ImageView ivCover, @NonNull ImageView ivExpand, @NonNull LinearLayout llExpand,
      @NonNull RecyclerView rvTopicNews, @NonNull FontTextView tvExpand,
      @NonNull BothEndsAlignTextView tvTopicInfo, @NonNull TitleFontTextView tvTopicName) {
    this.rootView = rootView;
    this.clTopicDetails = clTopicDetails;
    this.imageView = imageView;
    this.ivCover = ivCover;
    this.ivExpand = ivExpand;
    this.llExpand = llExpand;
    this.rvTopicNews = rvTopicNews;
    this.tvExpand = tvExpand;
    this.tvTopicInfo = tvTopicInfo;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls inflate with a null parent and false, so the result is detached and the root's layout_
   * attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityTopicTimeLineDetailsBottomScrollBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, a non-null parent still lets the inflater build layout params for
   * the root; with true, the root is also added to parent, which must then be non-null.
   */
  @NonNull
  public static ActivityTopicTimeLineDetailsBottomScrollBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic_time_line_details_bottom_scroll, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout; the lookups below search the whole subtree of
   * rootView.
   */
  @NonNull
  public static ActivityTopicTimeLineDetailsBottomScrollBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each findViewById so a break leaves it on the missing view; if tv_expand
      // is absent, for example, the message ends with its resource name and tv_topic_info and
      // tv_topic_name are never looked up.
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

      // The LinearLayout cast happens after all nine lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new ActivityTopicTimeLineDetailsBottomScrollBinding((LinearLayout) rootView,
          clTopicDetails, imageView, ivCover, ivExpand, llExpand, rvTopicNews, tvExpand,
          tvTopicInfo, tvTopicName);
    }
    // Reached only through a break; getResourceName turns the int id into its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
