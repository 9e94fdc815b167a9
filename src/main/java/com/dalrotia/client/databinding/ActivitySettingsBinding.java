/*
 * Wraps the activity_settings layout, exposing twenty-one child references: nine FrameLayouts,
 * three ImageViews, eight text and button views, and a nested binding for the included toolbar.
 * Both inflate overloads create the tree and hand its root to bind. bind finds every child in
 * field order, wraps the toolbar view in a CommonTitleBarNormalBinding and builds the instance
 * through the private constructor. All references are final and checked non-null before
 * construction, so code holding a binding can use any field without its own null checks. bind
 * works just as well on a tree inflated elsewhere, as long as it has these IDs and a LinearLayout
 * root.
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
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAboutUs;

  @NonNull
  public final FrameLayout flAppAuth;

  @NonNull
  public final FrameLayout flBeian;

  @NonNull
  public final FrameLayout flCheckVersion;

  @NonNull
  public final FrameLayout flClearCache;

  @NonNull
  public final FrameLayout flDisablePush;

  @NonNull
  public final FrameLayout flDisableRecommend;

  @NonNull
  public final FrameLayout flFeedback;

  @NonNull
  public final FrameLayout flNetNo;

  @NonNull
  public final ImageView ivElderMode;

  @NonNull
  public final ImageView ivMsgPush;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final CommonTitleBarNormalBinding toolbar;

  @NonNull
  public final FontTextView tvAppAuth;

  @NonNull
  public final FontTextView tvBeianNum;

  @NonNull
  public final FontTextView tvCacheSize;

  @NonNull
  public final FontTextView tvFeedback;

  @NonNull
  public final MyCustomButton tvLogOff;

  @NonNull
  public final MyCustomButton tvLoginOut;

  @NonNull
  public final FontTextView tvNetNo;

  @NonNull
  public final FontTextView tvVersionName;

  /**
   * Twenty-two parameters in the same order as bind's final call; swapping two of the same type,
   * such as two FrameLayouts, would still compile but fill the wrong fields.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAboutUs,
      @NonNull FrameLayout flAppAuth, @NonNull FrameLayout flBeian,
      @NonNull FrameLayout flCheckVersion, @NonNull FrameLayout flClearCache,
      @NonNull FrameLayout flDisablePush, @NonNull FrameLayout flDisableRecommend,
      @NonNull FrameLayout flFeedback, @NonNull FrameLayout flNetNo, @NonNull ImageView ivElderMode,
      @NonNull ImageView ivMsgPush, @NonNull ImageView ivRecommend,
      @NonNull CommonTitleBarNormalBinding toolbar, @NonNull FontTextView tvAppAuth,
      @NonNull FontTextView tvBeianNum, @NonNull FontTextView tvCacheSize,
      @NonNull FontTextView tvFeedback, @NonNull MyCustomButton tvLogOff,
      @NonNull MyCustomButton tvLoginOut, @NonNull FontTextView tvNetNo,
      @NonNull FontTextView tvVersionName) {
    this.rootView = rootView;
    this.flAboutUs = flAboutUs;
    this.flAppAuth = flAppAuth;
    this.flBeian = flBeian;
    this.flCheckVersion = flCheckVersion;
    this.flClearCache = flClearCache;
    this.flDisablePush = flDisablePush;
    this.flDisableRecommend = flDisableRecommend;
    this.flFeedback = flFeedback;
    this.flNetNo = flNetNo;
    this.ivElderMode = ivElderMode;
    this.ivMsgPush = ivMsgPush;
    this.ivRecommend = ivRecommend;
    this.toolbar = toolbar;
    this.tvAppAuth = tvAppAuth;
    this.tvBeianNum = tvBeianNum;
    this.tvCacheSize = tvCacheSize;
    this.tvFeedback = tvFeedback;
    this.tvLogOff = tvLogOff;
    this.tvLoginOut = tvLoginOut;
    this.tvNetNo = tvNetNo;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root view is returned; attaching happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // First of twenty-one lookups; id always holds the ID being tried, so with fl_about_us and
      // tv_version_name both absent the message names fl_about_us.
      id = R.id.fl_about_us;
      FrameLayout flAboutUs = rootView.findViewById(id);
      if (flAboutUs == null) {
        break missingId;
      }

      id = R.id.fl_app_auth;
      FrameLayout flAppAuth = rootView.findViewById(id);
      if (flAppAuth == null) {
        break missingId;
      }

      id = R.id.fl_beian;
      FrameLayout flBeian = rootView.findViewById(id);
      if (flBeian == null) {
        break missingId;
      }

      id = R.id.fl_check_version;
      FrameLayout flCheckVersion = rootView.findViewById(id);
      if (flCheckVersion == null) {
        break missingId;
      }

      id = R.id.fl_clear_cache;
      FrameLayout flClearCache = rootView.findViewById(id);
      if (flClearCache == null) {
        break missingId;
      }

      id = R.id.fl_disable_push;
      FrameLayout flDisablePush = rootView.findViewById(id);
      if (flDisablePush == null) {
        break missingId;
      }

      id = R.id.fl_disable_recommend;
      FrameLayout flDisableRecommend = rootView.findViewById(id);
      if (flDisableRecommend == null) {
        break missingId;
      }

      id = R.id.fl_feedback;
      FrameLayout flFeedback = rootView.findViewById(id);
      if (flFeedback == null) {
        break missingId;
      }

      id = R.id.fl_net_no;
      FrameLayout flNetNo = rootView.findViewById(id);
      if (flNetNo == null) {
        break missingId;
      }

      id = R.id.iv_elder_mode;
      ImageView ivElderMode = rootView.findViewById(id);
      if (ivElderMode == null) {
        break missingId;
      }

      id = R.id.iv_msg_push;
      ImageView ivMsgPush = rootView.findViewById(id);
      if (ivMsgPush == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = rootView.findViewById(id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as View because it is only passed on to CommonTitleBarNormalBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Only a non-null view reaches the nested bind.
      CommonTitleBarNormalBinding binding_toolbar = CommonTitleBarNormalBinding.bind(toolbar);

      id = R.id.tv_app_auth;
      FontTextView tvAppAuth = rootView.findViewById(id);
      if (tvAppAuth == null) {
        break missingId;
      }

      id = R.id.tv_beian_num;
      FontTextView tvBeianNum = rootView.findViewById(id);
      if (tvBeianNum == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      FontTextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      FontTextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_log_off;
      // Assigned to a MyCustomButton variable, so a view of another type under this ID throws
      // ClassCastException rather than the missing-view error.
      MyCustomButton tvLogOff = rootView.findViewById(id);
      if (tvLogOff == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      MyCustomButton tvLoginOut = rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_net_no;
      FontTextView tvNetNo = rootView.findViewById(id);
      if (tvNetNo == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      FontTextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Argument order mirrors the constructor, and the root cast needs a LinearLayout root.
      return new ActivitySettingsBinding((LinearLayout) rootView, flAboutUs, flAppAuth, flBeian,
          flCheckVersion, flClearCache, flDisablePush, flDisableRecommend, flFeedback, flNetNo,
          ivElderMode, ivMsgPush, ivRecommend, binding_toolbar, tvAppAuth, tvBeianNum, tvCacheSize,
          tvFeedback, tvLogOff, tvLoginOut, tvNetNo, tvVersionName);
    }
    // Reached only through a break; getResourceName gives the failing ID's package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
