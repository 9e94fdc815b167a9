/*
 * Gives typed access to the sixteen required children of a list-item layout that carries two
 * rounded image views along with the avatar, text and audio views. inflate creates the layout
 * without attaching through the inflater, adds it to the parent by hand when asked, then calls
 * bind. bind checks each child by id in a fixed order and builds the instance only when all are
 * present. The first missing view ends the search with an exception naming its id.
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
import com.dalrotia.client.widget.RoundCornerImageView;
import com.dalrotia.client.widget.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOneNewsSocialDynamicOnePicBinding implements ViewBinding {
  /**
   * Root view of the layout, private and exposed through getRoot; bind stores the view it is given
   * after casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundCornerImageView ivPic;

  /**
   * Required just like ivPic, so the layout must declare both image views even if only one is
   * shown at a time.
   */
  @NonNull
  public final RoundCornerImageView ivPicV;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout layoutBottomOp;

  @NonNull
  public final LinearLayout llAudioPanel;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final FontTextView socialLine;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final FontTextView tvDynamicContent;

  @NonNull
  public final TagTextView tvDynamicTitle;

  @NonNull
  public final FontTextView tvLike;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvVoiceDuration;

  private ItemOneNewsSocialDynamicOnePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull RoundCornerImageView ivPic, @NonNull RoundCornerImageView ivPicV,
      @NonNull ImageView ivPlayPause, @NonNull LinearLayout layoutBottomOp,
      @NonNull LinearLayout llAudioPanel, @NonNull LinearLayout llName,
      @NonNull FontTextView socialLine, @NonNull FontTextView tvComment,
      @NonNull FontTextView tvDynamicContent, @NonNull TagTextView tvDynamicTitle,
      @NonNull FontTextView tvLike, @NonNull FontTextView tvName, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvVoiceDuration) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.ivPicV = ivPicV;
    this.ivPlayPause = ivPlayPause;
    this.layoutBottomOp = layoutBottomOp;
    this.llAudioPanel = llAudioPanel;
    this.llName = llName;
    this.socialLine = socialLine;
    this.tvComment = tvComment;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVoiceDuration = tvVoiceDuration;
  }

  /**
   * Always returns the root handed to bind, already cast, so callers can use it as a
   * ConstraintLayout directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach; without a parent the root's layout_ attributes
   * produce no layout parameters.
   */
  @NonNull
  public static ItemOneNewsSocialDynamicOnePicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneNewsSocialDynamicOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater is always off; the parent is used only to build layout
    // parameters, and addView below attaches when requested.
    View root = inflater.inflate(R.layout.item_one_news_social_dynamic_one_pic, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach, so a missing view throws only after the root is already a child of
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemOneNewsSocialDynamicOnePicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that was not found.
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

      // Both picture views are looked up, and the absence of either one breaks out with its own
      // id.
      id = R.id.iv_pic;
      RoundCornerImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_v;
      RoundCornerImageView ivPicV = rootView.findViewById(id);
      if (ivPicV == null) {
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

      id = R.id.tv_dynamic_content;
      FontTextView tvDynamicContent = rootView.findViewById(id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_title;
      TagTextView tvDynamicTitle = rootView.findViewById(id);
      if (tvDynamicTitle == null) {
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

      // Only reached when every view was found; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemOneNewsSocialDynamicOnePicBinding((ConstraintLayout) rootView, ivAvatar,
          ivClose, ivPic, ivPicV, ivPlayPause, layoutBottomOp, llAudioPanel, llName, socialLine,
          tvComment, tvDynamicContent, tvDynamicTitle, tvLike, tvName, tvTime, tvVoiceDuration);
    }
    // Reached only by a break; the resource name gives the failing id in readable form, for
    // example ending in id/iv_pic_v when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The search stops at the first miss, so a layout missing several views reports only the
    // earliest one in this order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
