/*
 * Holds typed references to the fifteen required children of a list-item layout whose content area
 * is a LinearLayout plus an extra-content text view. An inflate method creates the layout and
 * passes its root to bind, or a caller hands bind a root it already has. bind finds each child by
 * id in a fixed order and constructs the instance only if none is missing. Otherwise it stops at
 * the first absent id and throws an exception carrying that id's resource name.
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

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOneNewsSocialDynamicNoPicMoreTextBinding implements ViewBinding {
  /**
   * Private root of the bound layout, reachable through getRoot; it is the view bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout layoutBottomOp;

  @NonNull
  public final LinearLayout llAudioPanel;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final FontTextView socialLine;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final TagTextView tvDynamicTitle;

  @NonNull
  public final FontTextView tvExtraContent;

  @NonNull
  public final FontTextView tvLike;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvVoiceDuration;

  /**
   * Private so that instances come only from bind, which passes each view after confirming the
   * lookup found it.
   */
  private ItemOneNewsSocialDynamicNoPicMoreTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivPlayPause,
      @NonNull LinearLayout layoutBottomOp, @NonNull LinearLayout llAudioPanel,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llName,
      @NonNull FontTextView socialLine, @NonNull FontTextView tvComment,
      @NonNull TagTextView tvDynamicTitle, @NonNull FontTextView tvExtraContent,
      @NonNull FontTextView tvLike, @NonNull FontTextView tvName, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvVoiceDuration) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivPlayPause = ivPlayPause;
    this.layoutBottomOp = layoutBottomOp;
    this.llAudioPanel = llAudioPanel;
    this.llContent = llContent;
    this.llName = llName;
    this.socialLine = socialLine;
    this.tvComment = tvComment;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvExtraContent = tvExtraContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVoiceDuration = tvVoiceDuration;
  }

  /**
   * Hands back the stored root unchanged, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching; the root then gets no layout
   * parameters from its XML layout_ attributes.
   */
  @NonNull
  public static ItemOneNewsSocialDynamicNoPicMoreTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneNewsSocialDynamicNoPicMoreTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so the parent only shapes the root's layout
    // parameters; the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_one_news_social_dynamic_no_pic_more_text, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view raises its exception with the root
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemOneNewsSocialDynamicNoPicMoreTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id ahead of each lookup is what lets the code after the block know which view was
      // absent.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.layout_bottom_op;
      LinearLayout layoutBottomOp = rootView.findViewById(id);
      if (layoutBottomOp == null) {
        break missingId;
      }

      id = R.id.ll_audio_panel;
      LinearLayout llAudioPanel = rootView.findViewById(id);
      if (llAudioPanel == null) {
        break missingId;
      }

      // Both llContent and tvExtraContent below are required, so a layout lacking either one fails
      // bind.
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.social_line;
      FontTextView socialLine = rootView.findViewById(id);
      if (socialLine == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      FontTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_title;
      TagTextView tvDynamicTitle = rootView.findViewById(id);
      if (tvDynamicTitle == null) {
        break missingId;
      }

      id = R.id.tv_extra_content;
      FontTextView tvExtraContent = rootView.findViewById(id);
      if (tvExtraContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      FontTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_duration;
      FontTextView tvVoiceDuration = rootView.findViewById(id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups found a view; a root of another type
      // than ConstraintLayout throws ClassCastException at the cast.
      return new ItemOneNewsSocialDynamicNoPicMoreTextBinding((ConstraintLayout) rootView, ivAvatar,
          ivClose, ivPlayPause, layoutBottomOp, llAudioPanel, llContent, llName, socialLine,
          tvComment, tvDynamicTitle, tvExtraContent, tvLike, tvName, tvTime, tvVoiceDuration);
    }
    // Runs only after a break; the id is turned into its full resource name, for example one
    // ending in id/ll_content when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first failure, so the message never names more than one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
