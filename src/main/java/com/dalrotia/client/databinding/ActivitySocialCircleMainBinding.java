/*
 * Binds the social circle main layout, whose root is a FloatLayout, to typed references for its
 * header views, topic RecyclerView and two custom buttons. inflate builds the tree and passes it
 * to bind. bind looks up each ID in order, hands the title_bar view to
 * CommonTitleBarTransparentBinding.bind, and throws with the name of the first ID not found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FloatLayout;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySocialCircleMainBinding implements ViewBinding {
  @NonNull
  private final FloatLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivReleaseInformation;

  @NonNull
  public final ImageView ivTopBackground;

  @NonNull
  public final FrameLayout llSubject;

  @NonNull
  public final RecyclerView rvTopic;

  /**
   * Holds a nested binding rather than a View, so the title bar's children are reached through
   * this object's fields; it is built by passing the view found under title_bar to that class's
   * bind.
   */
  @NonNull
  public final CommonTitleBarTransparentBinding titleBar;

  @NonNull
  public final FontTextView tvDesc;

  /**
   * tvFollow and tvJoin are typed MyCustomButton despite the tv prefix; the views at these IDs
   * must be that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MyCustomButton tvFollow;

  @NonNull
  public final MyCustomButton tvJoin;

  @NonNull
  public final FontTextView tvLikeCount;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvPubCount;

  @NonNull
  public final FontTextView tvSubjectCount;

  /**
   * The parameter order mirrors the constructor call at the end of bind. Several parameters share
   * FontTextView or ImageView, so a reordering would compile yet assign the wrong views.
   */
  private ActivitySocialCircleMainBinding(@NonNull FloatLayout rootView,
      @NonNull ConstraintLayout ctlTop, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivReleaseInformation, @NonNull ImageView ivTopBackground,
      @NonNull FrameLayout llSubject, @NonNull RecyclerView rvTopic,
      @NonNull CommonTitleBarTransparentBinding titleBar, @NonNull FontTextView tvDesc,
      @NonNull MyCustomButton tvFollow, @NonNull MyCustomButton tvJoin,
      @NonNull FontTextView tvLikeCount, @NonNull FontTextView tvName,
      @NonNull FontTextView tvPubCount, @NonNull FontTextView tvSubjectCount) {
    this.rootView = rootView;
    this.ctlTop = ctlTop;
    this.ivAvatar = ivAvatar;
    this.ivReleaseInformation = ivReleaseInformation;
    this.ivTopBackground = ivTopBackground;
    this.llSubject = llSubject;
    this.rvTopic = rvTopic;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvJoin = tvJoin;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvPubCount = tvPubCount;
    this.tvSubjectCount = tvSubjectCount;
  }

  @Override
  @NonNull
  public FloatLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialCircleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller adds getRoot to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialCircleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. Attachment, if
    // requested, happens afterwards and needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_social_circle_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialCircleMainBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block to the throw below; only a complete set of views
    // reaches the return.
    missingId: {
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

      id = R.id.iv_release_information;
      ImageView ivReleaseInformation = rootView.findViewById(id);
      if (ivReleaseInformation == null) {
        break missingId;
      }

      id = R.id.iv_top_background;
      ImageView ivTopBackground = rootView.findViewById(id);
      if (ivTopBackground == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      FrameLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because the included layout's root type is handled by the nested
      // binding, not by this class.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind surfaces before
      // tv_desc and later IDs are checked.
      CommonTitleBarTransparentBinding binding_titleBar = CommonTitleBarTransparentBinding.bind(titleBar);

      id = R.id.tv_desc;
      FontTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      MyCustomButton tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_join;
      MyCustomButton tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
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

      id = R.id.tv_pub_count;
      FontTextView tvPubCount = rootView.findViewById(id);
      if (tvPubCount == null) {
        break missingId;
      }

      id = R.id.tv_subject_count;
      FontTextView tvSubjectCount = rootView.findViewById(id);
      if (tvSubjectCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FloatLayout; otherwise it throws
      // ClassCastException even after every lookup succeeded.
      return new ActivitySocialCircleMainBinding((FloatLayout) rootView, ctlTop, ivAvatar,
          ivReleaseInformation, ivTopBackground, llSubject, rvTopic, binding_titleBar, tvDesc,
          tvFollow, tvJoin, tvLikeCount, tvName, tvPubCount, tvSubjectCount);
    }
    // id still holds the last ID attempted, which is the missing one; for example, a layout
    // lacking rv_topic yields a message ending in "id/rv_topic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
