/*
 * Binds the item_social_dynamic_two_pics layout and keeps direct, final references to sixteen of
 * its child views, so callers can fill an item without repeating lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by id in a fixed
 * order. It then either builds the binding through the private constructor or throws, naming the
 * first id it could not find. Every reference is set once, so an instance stays tied to the single
 * view tree it was built from.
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

public final class ItemSocialDynamicTwoPicsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout layoutBottomOp;

  @NonNull
  public final LinearLayout llAudioPanel;

  @NonNull
  public final LinearLayout llTwoPics;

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
  public final FontTextView tvVoiceDuration;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ItemSocialDynamicTwoPicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivPic1,
      @NonNull ImageView ivPic2, @NonNull ImageView ivPlayPause,
      @NonNull LinearLayout layoutBottomOp, @NonNull LinearLayout llAudioPanel,
      @NonNull LinearLayout llTwoPics, @NonNull View socialLine, @NonNull FontTextView tvComment,
      @NonNull FontTextView tvDynamicContent, @NonNull TagTextView tvDynamicTitle,
      @NonNull MyCustomButton tvFollow, @NonNull FontTextView tvLike, @NonNull FontTextView tvName,
      @NonNull FontTextView tvVoiceDuration) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPlayPause = ivPlayPause;
    this.layoutBottomOp = layoutBottomOp;
    this.llAudioPanel = llAudioPanel;
    this.llTwoPics = llTwoPics;
    this.socialLine = socialLine;
    this.tvComment = tvComment;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicTitle = tvDynamicTitle;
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
   * Passes no parent, so the root is neither attached nor given layout params from a container;
   * the caller places it itself.
   */
  @NonNull
  public static ItemSocialDynamicTwoPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialDynamicTwoPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params that match
    // the parent's type, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_social_dynamic_two_pics, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not change the result, because bind searches only the inflated root and
    // its descendants.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, provided it is a ConstraintLayout containing every id
   * below; a root of another type fails the cast at construction with a ClassCastException.
   */
  @NonNull
  public static ItemSocialDynamicTwoPicsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it still holds the id of the view that
      // was missing.
      id = R.id.iv_avatar;
      // The generic lookup is cast to the declared type on assignment, so a view under this id
      // that is not a CircleImageView throws ClassCastException instead of breaking out.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic_1;
      ImageView ivPic1 = rootView.findViewById(id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_2;
      ImageView ivPic2 = rootView.findViewById(id);
      if (ivPic2 == null) {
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

      id = R.id.ll_two_pics;
      LinearLayout llTwoPics = rootView.findViewById(id);
      if (llTwoPics == null) {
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

      id = R.id.tv_voice_duration;
      FontTextView tvVoiceDuration = rootView.findViewById(id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new ItemSocialDynamicTwoPicsBinding((ConstraintLayout) rootView, ivAvatar, ivClose,
          ivPic1, ivPic2, ivPlayPause, layoutBottomOp, llAudioPanel, llTwoPics, socialLine,
          tvComment, tvDynamicContent, tvDynamicTitle, tvFollow, tvLike, tvName, tvVoiceDuration);
    }
    // For example, if ll_two_pics is absent, id still holds R.id.ll_two_pics, and getResourceName
    // turns that integer into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
