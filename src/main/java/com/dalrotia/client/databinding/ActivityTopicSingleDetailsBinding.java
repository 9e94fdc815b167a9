/*
 * Binds the activity_topic_single_details layout: a LinearLayout root with the topic header views
 * and a RecyclerView, rvTopicNews, in place of the tab layout and ViewPager in the two scroll
 * layouts. Both inflate overloads end in bind, which runs nine id lookups in a fixed order. It
 * then either returns a binding holding every found view with the root, or throws
 * NullPointerException naming the first id not found. The binding keeps only these final
 * references and adds no behaviour of its own.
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

public final class ActivityTopicSingleDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind; it is not looked up by id, so the layout's top element must be a
   * LinearLayout or the cast in bind throws ClassCastException.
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

  /**
   * Private, so instances only come from bind after every view has been found; the constructor
   * stores references without checks.
   */
  private ActivityTopicSingleDetailsBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ActivityTopicSingleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicSingleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so a given parent only supplies layout params; addView attaches
    // once, and bind receives the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_topic_single_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: cl_topic_details, imageView, iv_cover, iv_expand, ll_expand,
   * rv_topic_news, tv_expand, tv_topic_info, tv_topic_name. If both iv_cover and tv_expand were
   * missing, the message would name only iv_cover.
   */
  @NonNull
  public static ActivityTopicSingleDetailsBinding bind(@NonNull View rootView) {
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

      // Reached only when all nine lookups succeeded; the cast assumes the root is a LinearLayout.
      return new ActivityTopicSingleDetailsBinding((LinearLayout) rootView, clTopicDetails,
          imageView, ivCover, ivExpand, llExpand, rvTopicNews, tvExpand, tvTopicInfo, tvTopicName);
    }
    // Only a break gets here, with id still set to the failed lookup's id, which getResourceName
    // turns into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
