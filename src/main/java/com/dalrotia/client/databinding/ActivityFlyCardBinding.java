/*
 * Holds direct, typed references to the views of the activity_fly_card layout, so callers do not
 * need their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, which always end in bind, or passes an already-inflated root to bind directly. bind
 * finds each required view by ID in a fixed order and wraps the included audio popup in its own
 * LayoutAudioPlayPopupBinding. It then either builds the binding or throws, naming the first ID it
 * could not find. All fields are final and set once by the private constructor, so an instance
 * keeps the same views for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFlyCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ConstraintLayout only after every
   * lookup, so a root of another type fails with ClassCastException rather than with the
   * missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView defaultIv;

  @NonNull
  public final MagicIndicator horizontalCenterView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivEarPhone;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  /**
   * This is a nested binding built from the view found under R.id.layoutTextSpeak, not the view
   * itself.
   */
  @NonNull
  public final LayoutAudioPlayPopupBinding layoutTextSpeak;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottomPanel;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llEarPhone;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final FontTextView tvCommentCount;

  @NonNull
  public final ViewPager vp;

  private ActivityFlyCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView defaultIv,
      @NonNull MagicIndicator horizontalCenterView, @NonNull ImageView ivBack,
      @NonNull ImageView ivComment, @NonNull ImageView ivEarPhone, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull LayoutAudioPlayPopupBinding layoutTextSpeak,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBottomPanel,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llEarPhone,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llShare,
      @NonNull FontTextView tvCommentCount, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.defaultIv = defaultIv;
    this.horizontalCenterView = horizontalCenterView;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivEarPhone = ivEarPhone;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.layoutTextSpeak = layoutTextSpeak;
    this.llBack = llBack;
    this.llBottomPanel = llBottomPanel;
    this.llComment = llComment;
    this.llEarPhone = llEarPhone;
    this.llLike = llLike;
    this.llShare = llShare;
    this.tvCommentCount = tvCommentCount;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot take layout params for the root from a container, and
   * nothing is attached; the caller must place getRoot() in the view tree itself.
   */
  @NonNull
  public static ActivityFlyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given: the parent only supplies layout
    // params. Attaching is done explicitly below so that the root passed to bind is the inflated
    // layout, not the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_fly_card, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException here, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout; findViewById searches the root
   * and all of its descendants.
   */
  @NonNull
  public static ActivityFlyCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id always holds the ID currently being looked up, so a break leaves it pointing at the view
    // that is absent. For example, if ll_like is missing, the lookups through ll_ear_phone
    // succeed, id is R.id.ll_like at the break, and the message names that resource.
    missingId: {
      id = R.id.default_iv;
      // The cast relies on the layout's view type; a view of another class under this ID throws
      // ClassCastException instead of reaching the missing-ID report.
      ImageView defaultIv = (ImageView) rootView.findViewById(id);
      if (defaultIv == null) {
        break missingId;
      }

      id = R.id.horizontalCenterView;
      MagicIndicator horizontalCenterView = (MagicIndicator) rootView.findViewById(id);
      if (horizontalCenterView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = (ImageView) rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_ear_phone;
      ImageView ivEarPhone = (ImageView) rootView.findViewById(id);
      if (ivEarPhone == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layoutTextSpeak;
      // Kept as a plain View because only the nested binding needs its concrete type.
      View layoutTextSpeak = rootView.findViewById(id);
      if (layoutTextSpeak == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never handed null.
      LayoutAudioPlayPopupBinding binding_layoutTextSpeak = LayoutAudioPlayPopupBinding.bind(layoutTextSpeak);

      id = R.id.ll_back;
      LinearLayout llBack = (LinearLayout) rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom_panel;
      LinearLayout llBottomPanel = (LinearLayout) rootView.findViewById(id);
      if (llBottomPanel == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = (LinearLayout) rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_ear_phone;
      LinearLayout llEarPhone = (LinearLayout) rootView.findViewById(id);
      if (llEarPhone == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = (LinearLayout) rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      FontTextView tvCommentCount = (FontTextView) rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = (ViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new ActivityFlyCardBinding((ConstraintLayout) rootView, defaultIv, horizontalCenterView,
          ivBack, ivComment, ivEarPhone, ivLike, ivShare, binding_layoutTextSpeak, llBack,
          llBottomPanel, llComment, llEarPhone, llLike, llShare, tvCommentCount, vp);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the message
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant that lacks one of these IDs therefore fails here, when it is bound, rather
    // than later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
