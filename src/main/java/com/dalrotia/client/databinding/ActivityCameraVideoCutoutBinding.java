/*
 * Binds activity_camera_video_cutout to typed references to twelve children under a
 * ConstraintLayout root: a controls container, a progress FrameLayout, four image views, five
 * FontTextView labels and a plain separator view. inflate builds the tree from the layout resource
 * and passes it to bind. bind looks up each id in declaration order and builds the holder through
 * the private constructor. The first lookup that returns null ends the sequence with a
 * NullPointerException naming that id, so no holder is ever created with a missing view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Every public field is final and assigned once by the private constructor, which runs only after
 * all twelve lookups succeed.
 */
public final class ActivityCameraVideoCutoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clControls;

  /**
   * flProgress is exposed as a FrameLayout, so whatever the layout places inside it is reached
   * through this container rather than its own field.
   */
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivOkay;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final FontTextView tvClip;

  @NonNull
  public final FontTextView tvComposingVideo;

  @NonNull
  public final FontTextView tvDelete;

  @NonNull
  public final FontTextView tvRotate;

  @NonNull
  public final FontTextView tvTime;

  /**
   * The separator is typed as a plain View, so any view class placed under view_separator
   * satisfies this lookup.
   */
  @NonNull
  public final View viewSeparator;

  private ActivityCameraVideoCutoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clControls, @NonNull FrameLayout flProgress,
      @NonNull AppCompatImageView ivCancel, @NonNull AppCompatImageView ivOkay,
      @NonNull ImageView ivPreview, @NonNull AppCompatImageView ivVideoPlay,
      @NonNull FontTextView tvClip, @NonNull FontTextView tvComposingVideo,
      @NonNull FontTextView tvDelete, @NonNull FontTextView tvRotate, @NonNull FontTextView tvTime,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.clControls = clControls;
    this.flProgress = flProgress;
    this.ivCancel = ivCancel;
    this.ivOkay = ivOkay;
    this.ivPreview = ivPreview;
    this.ivVideoPlay = ivVideoPlay;
    this.tvClip = tvClip;
    this.tvComposingVideo = tvComposingVideo;
    this.tvDelete = tvDelete;
    this.tvRotate = tvRotate;
    this.tvTime = tvTime;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraVideoCutoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with a null parent, so the root has no container layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraVideoCutoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while the false argument keeps the root detached.
    // addView attaches it only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_camera_video_cutout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraVideoCutoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The twelve lookups stop at the first failure. If, for example, cl_controls and tv_rotate
      // are both missing, only cl_controls appears in the exception.
      id = R.id.cl_controls;
      ConstraintLayout clControls = rootView.findViewById(id);
      if (clControls == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = rootView.findViewById(id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_okay;
      AppCompatImageView ivOkay = rootView.findViewById(id);
      if (ivOkay == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      // ivPreview is looked up as a plain ImageView, while ivCancel, ivOkay and ivVideoPlay use
      // AppCompatImageView. Each id must therefore hold a view assignable to its own declared
      // type, or the assignment throws ClassCastException.
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      AppCompatImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_clip;
      FontTextView tvClip = rootView.findViewById(id);
      if (tvClip == null) {
        break missingId;
      }

      id = R.id.tv_composing_video;
      FontTextView tvComposingVideo = rootView.findViewById(id);
      if (tvComposingVideo == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      FontTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      FontTextView tvRotate = rootView.findViewById(id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // Because view_separator is the last lookup, reaching this line means all eleven earlier
      // views were found.
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails here with ClassCastException
      // after all lookups have succeeded.
      return new ActivityCameraVideoCutoutBinding((ConstraintLayout) rootView, clControls,
          flProgress, ivCancel, ivOkay, ivPreview, ivVideoPlay, tvClip, tvComposingVideo, tvDelete,
          tvRotate, tvTime, viewSeparator);
    }
    // id keeps the value set just before the failed lookup. For example, a missing tv_time leaves
    // R.id.tv_time in id, and getResourceName gives its full "package:id/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
