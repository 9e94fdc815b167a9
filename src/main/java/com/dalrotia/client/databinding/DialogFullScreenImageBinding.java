/*
 * Binds the dialog_full_screen_image layout, a FrameLayout holding one ImageView for the
 * full-screen picture. inflate creates the tree and bind looks up fullScreenImageView. If that
 * view is absent, bind throws a NullPointerException carrying its resource name.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * 功能描述：全屏显示图片对话框布局<br>
 */
public final class DialogFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fullScreenImageView;

  private DialogFullScreenImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fullScreenImageView) {
    this.rootView = rootView;
    this.fullScreenImageView = fullScreenImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is returned and bound even when attachToParent is true. The parent only gains
    // it as a child through addView below.
    View root = inflater.inflate(R.layout.dialog_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenImageBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so the error path can report nothing but fullScreenImageView.
    missingId: {
      id = R.id.fullScreenImageView;
      ImageView fullScreenImageView = rootView.findViewById(id);
      if (fullScreenImageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogFullScreenImageBinding((FrameLayout) rootView, fullScreenImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
