/*
 * Binds the item_social_dynamic_video layout and keeps final references to eleven of its child
 * views, including the VideoPlayer. The inflate overloads inflate the layout and pass the root to
 * bind. bind checks each required id in turn and either constructs the binding or throws, naming
 * the first id that is missing. The instance keeps no other state.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;
import com.dalrotia.client.widget.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSocialDynamicVideoBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, which is the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutBottomOp;

  @NonNull
  public final LinearLayout llAudioPanel;

  @NonNull
  public final View socialLine;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final FontTextView tvDynamicContent;

  @NonNull
  public final TagTextView tvDynamicTitle;

  @NonNull
  public final MyCustomButton tvFollow;

  @NonNull
  public final FontTextView tvLike;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Private; bind is the only caller, and it passes views that have already been checked for null.
   */
  private ItemSocialDynamicVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout layoutBottomOp,
      @NonNull LinearLayout llAudioPanel, @NonNull View socialLine, @NonNull FontTextView tvComment,
      @NonNull FontTextView tvDynamicContent, @NonNull TagTextView tvDynamicTitle,
      @NonNull MyCustomButton tvFollow, @NonNull FontTextView tvLike, @NonNull FontTextView tvName,
      @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutBottomOp = layoutBottomOp;
    this.llAudioPanel = llAudioPanel;
    this.socialLine = socialLine;
    this.tvComment = tvComment;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params, so adding the root to a container is left
   * to the caller.
   */
  @NonNull
  public static ItemSocialDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build fitting layout params; attaching
    // waits for the explicit addView below.
    View root = inflater.inflate(R.layout.item_social_dynamic_video, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at construction throws ClassCastException
   * once every lookup has succeeded.
   */
  @NonNull
  public static ItemSocialDynamicVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id records each id before its lookup, so that the error path can report exactly which view
      // was missing.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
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

      // Checked last; a layout lacking only video_player still fails here, after every earlier
      // view has been found.
      id = R.id.video_player;
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Runs only once all eleven child lookups have returned views.
      return new ItemSocialDynamicVideoBinding((ConstraintLayout) rootView, ivAvatar,
          layoutBottomOp, llAudioPanel, socialLine, tvComment, tvDynamicContent, tvDynamicTitle,
          tvFollow, tvLike, tvName, videoPlayer);
    }
    // getResourceName converts the recorded integer id into its resource name, so the message
    // shows a name such as the one for video_player instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
