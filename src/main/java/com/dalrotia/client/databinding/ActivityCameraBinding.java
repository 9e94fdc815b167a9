/*
 * Binds activity_camera to typed references to two image views, a CameraX PreviewView and eight
 * FontTextView labels, all under a ConstraintLayout root. inflate creates the tree from the layout
 * resource and hands it to bind. bind resolves the eleven children by id in a fixed order and
 * passes them to the private constructor. If any lookup returns null, bind throws with the name of
 * that id rather than returning a holder with empty fields.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Instances exist only after all eleven lookups succeed, so none of the public final fields is
 * ever null.
 */
public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivToShoot;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final FontTextView tvBack;

  @NonNull
  public final FontTextView tvBeauty;

  @NonNull
  public final FontTextView tvCountdown;

  @NonNull
  public final FontTextView tvFilter;

  @NonNull
  public final FontTextView tvFinish;

  @NonNull
  public final FontTextView tvFlash;

  @NonNull
  public final FontTextView tvSwitch;

  @NonNull
  public final FontTextView tvTime;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivToShoot, @NonNull PreviewView preview, @NonNull FontTextView tvBack,
      @NonNull FontTextView tvBeauty, @NonNull FontTextView tvCountdown,
      @NonNull FontTextView tvFilter, @NonNull FontTextView tvFinish, @NonNull FontTextView tvFlash,
      @NonNull FontTextView tvSwitch, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivToShoot = ivToShoot;
    this.preview = preview;
    this.tvBack = tvBack;
    this.tvBeauty = tvBeauty;
    this.tvCountdown = tvCountdown;
    this.tvFilter = tvFilter;
    this.tvFinish = tvFinish;
    this.tvFlash = tvFlash;
    this.tvSwitch = tvSwitch;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater while the root stays detached. addView
    // then attaches it only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The lookups run top to bottom and stop at the first null. For example, if both iv_back and
      // tv_time are missing, only iv_back is reported.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_to_shoot;
      ImageView ivToShoot = rootView.findViewById(id);
      if (ivToShoot == null) {
        break missingId;
      }

      // The PreviewView is only located here; this class starts no camera and attaches no preview.
      id = R.id.preview;
      PreviewView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tv_back;
      FontTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_beauty;
      FontTextView tvBeauty = rootView.findViewById(id);
      if (tvBeauty == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      FontTextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      FontTextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      FontTextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      FontTextView tvFlash = rootView.findViewById(id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      FontTextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityCameraBinding((ConstraintLayout) rootView, ivBack, ivToShoot, preview,
          tvBack, tvBeauty, tvCountdown, tvFilter, tvFinish, tvFlash, tvSwitch, tvTime);
    }
    // id always holds the last id tried, so a missing tv_flash after ten successful lookups
    // produces a message naming tv_flash by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
