/*
 * Binds the item_social_dynamic_no_pic_more_text layout to an object exposing its root
 * ConstraintLayout and fourteen required child views, including the llContent container and
 * tvExtraContent text. Callers get an instance from either inflate overload, which funnels into
 * bind, or by calling bind on a view they already have. bind checks each id in turn and constructs
 * the object only after the last one is found. No instance is ever built with a null view field.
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
import com.dalrotia.client.widget.MyCustomButton;
import com.dalrotia.client.widget.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSocialDynamicNoPicMoreTextBinding implements ViewBinding {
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
  public final View socialLine;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final TagTextView tvDynamicTitle;

  @NonNull
  public final FontTextView tvExtraContent;

  @NonNull
  public final MyCustomButton tvFollow;

  @NonNull
  public final FontTextView tvLike;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvVoiceDuration;

  /**
   * Reachable only from bind, so every argument has already been checked for null; the constructor
   * just copies the references into the final fields.
   */
  private ItemSocialDynamicNoPicMoreTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivPlayPause,
      @NonNull LinearLayout layoutBottomOp, @NonNull LinearLayout llAudioPanel,
      @NonNull LinearLayout llContent, @NonNull View socialLine, @NonNull FontTextView tvComment,
      @NonNull TagTextView tvDynamicTitle, @NonNull FontTextView tvExtraContent,
      @NonNull MyCustomButton tvFollow, @NonNull FontTextView tvLike, @NonNull FontTextView tvName,
      @NonNull FontTextView tvVoiceDuration) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivPlayPause = ivPlayPause;
    this.layoutBottomOp = layoutBottomOp;
    this.llAudioPanel = llAudioPanel;
    this.llContent = llContent;
    this.socialLine = socialLine;
    this.tvComment = tvComment;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvExtraContent = tvExtraContent;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvVoiceDuration = tvVoiceDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, leaving the inflated
   * root detached and without layout params from any parent.
   */
  @NonNull
  public static ItemSocialDynamicNoPicMoreTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params during inflation; if attachToParent is true it
   * must not be null, because addView is called on it.
   */
  @NonNull
  public static ItemSocialDynamicNoPicMoreTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested from the inflater, since that would make it return the parent;
    // adding the view by hand below keeps root pointing at the layout's own top view.
    View root = inflater.inflate(R.layout.item_social_dynamic_no_pic_more_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the fourteen lookups in the order of the fields, stopping at the first one findViewById
   * cannot resolve within rootView's subtree.
   */
  @NonNull
  public static ItemSocialDynamicNoPicMoreTextBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can report it after leaving the block.
    int id;
    // Leaving this block by break is the only way to reach the exception below; a complete set of
    // views returns from inside it.
    missingId: {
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

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.social_line;
      View socialLine = rootView.findViewById(id);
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

      id = R.id.tv_follow;
      MyCustomButton tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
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

      id = R.id.tv_voice_duration;
      FontTextView tvVoiceDuration = rootView.findViewById(id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemSocialDynamicNoPicMoreTextBinding((ConstraintLayout) rootView, ivAvatar,
          ivClose, ivPlayPause, layoutBottomOp, llAudioPanel, llContent, socialLine, tvComment,
          tvDynamicTitle, tvExtraContent, tvFollow, tvLike, tvName, tvVoiceDuration);
    }
    // For example, a view tree with every id but ll_content breaks at that lookup, so id holds
    // R.id.ll_content and its resource name is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
