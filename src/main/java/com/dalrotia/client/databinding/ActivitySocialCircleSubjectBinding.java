/*
 * Binds the social circle subject layout, rooted in a ConstraintLayout, to typed references for
 * its header, description and expand views, count labels and a FrameLayout container. Both inflate
 * overloads end in bind. bind checks each required ID in a fixed order, wraps title_bar in its own
 * nested binding, and throws with the name of the first absent ID.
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

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySocialCircleSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Uses the same nested title bar binding type as the main circle layout, built from the view
   * found under title_bar.
   */
  @NonNull
  public final CommonTitleBarTransparentBinding titleBar;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvExpand;

  @NonNull
  public final FontTextView tvLikeCount;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvTextImgCount;

  @NonNull
  public final FontTextView tvVideoCount;

  /**
   * The parameter order must track the constructor call at the end of bind. Three LinearLayouts
   * sit next to each other here (llDesc, llExpand, llTop), so a swap among them would compile
   * silently and misassign views.
   */
  private ActivitySocialCircleSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivBackground, @NonNull ImageView ivExpand, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llExpand, @NonNull LinearLayout llTop,
      @NonNull CommonTitleBarTransparentBinding titleBar, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvExpand, @NonNull FontTextView tvLikeCount,
      @NonNull FontTextView tvName, @NonNull FontTextView tvTextImgCount,
      @NonNull FontTextView tvVideoCount) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivAvatar = ivAvatar;
    this.ivBackground = ivBackground;
    this.ivExpand = ivExpand;
    this.llDesc = llDesc;
    this.llExpand = llExpand;
    this.llTop = llTop;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvExpand = tvExpand;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvTextImgCount = tvTextImgCount;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialCircleSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the caller to place getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialCircleSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; if attachToParent is true the view is added below,
    // and a null parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_social_circle_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialCircleSubjectBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the failure path after the block can report which ID was
    // missing.
    int id;
    missingId: {
      id = R.id.fl_container;
      // A null here, like every null below, exits the labeled block; when several views are absent
      // only the first in this order is named, fl_container before iv_avatar.
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before tv_desc and the other text views are checked, so it receives
      // the title bar even if a later view turns out to be missing.
      CommonTitleBarTransparentBinding binding_titleBar = CommonTitleBarTransparentBinding.bind(titleBar);

      id = R.id.tv_desc;
      FontTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      FontTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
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

      id = R.id.tv_text_img_count;
      FontTextView tvTextImgCount = rootView.findViewById(id);
      if (tvTextImgCount == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      FontTextView tvVideoCount = rootView.findViewById(id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed; otherwise
      // ClassCastException is thrown after all lookups passed.
      return new ActivitySocialCircleSubjectBinding((ConstraintLayout) rootView, flContainer,
          ivAvatar, ivBackground, ivExpand, llDesc, llExpand, llTop, binding_titleBar, tvDesc,
          tvExpand, tvLikeCount, tvName, tvTextImgCount, tvVideoCount);
    }
    // getResourceName converts the numeric id into its package:id/name form for the message; for
    // example, a layout lacking tv_video_count yields a message ending in "id/tv_video_count".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return true on every path, so callers never receive a partly
    // built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
