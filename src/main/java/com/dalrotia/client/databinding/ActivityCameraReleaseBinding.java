/*
 * Binds activity_camera_release to typed references to an inner ConstraintLayout, a title
 * EditText, a cover image, a black title bar, a label and two MyCustomButton views. inflate builds
 * the tree from the layout resource and calls bind. bind looks up each child in a fixed order,
 * converts the title bar into its nested binding, and creates the holder. If a lookup fails, bind
 * throws a NullPointerException that names the id it was looking for.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

/**
 * The public fields are final and filled only by bind through the private constructor, so they are
 * non-null for any instance.
 */
public final class ActivityCameraReleaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivFrontCover;

  @NonNull
  public final CommonTitleBarBlackBinding titleBar;

  @NonNull
  public final FontTextView tvAddFrontCover;

  @NonNull
  public final MyCustomButton tvEnterTopic;

  @NonNull
  public final MyCustomButton tvRelease;

  private ActivityCameraReleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText etTitle,
      @NonNull ImageView ivFrontCover, @NonNull CommonTitleBarBlackBinding titleBar,
      @NonNull FontTextView tvAddFrontCover, @NonNull MyCustomButton tvEnterTopic,
      @NonNull MyCustomButton tvRelease) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.etTitle = etTitle;
    this.ivFrontCover = ivFrontCover;
    this.titleBar = titleBar;
    this.tvAddFrontCover = tvAddFrontCover;
    this.tvEnterTopic = tvEnterTopic;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. When attachToParent is true,
    // addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraReleaseBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // This is a child found by its own id, distinct from the root ConstraintLayout that getRoot
      // returns.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_front_cover;
      ImageView ivFrontCover = rootView.findViewById(id);
      if (ivFrontCover == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar here uses CommonTitleBarBlackBinding, which resolves the included view's
      // children and becomes the nested titleBar field.
      CommonTitleBarBlackBinding binding_titleBar = CommonTitleBarBlackBinding.bind(titleBar);

      id = R.id.tv_add_front_cover;
      FontTextView tvAddFrontCover = rootView.findViewById(id);
      if (tvAddFrontCover == null) {
        break missingId;
      }

      id = R.id.tv_enter_topic;
      // findViewById is generic, so the result is cast to MyCustomButton at this assignment. A
      // different view class under this id throws ClassCastException, not the missing-view error.
      MyCustomButton tvEnterTopic = rootView.findViewById(id);
      if (tvEnterTopic == null) {
        break missingId;
      }

      id = R.id.tv_release;
      MyCustomButton tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ActivityCameraReleaseBinding((ConstraintLayout) rootView, constraintLayout, etTitle,
          ivFrontCover, binding_titleBar, tvAddFrontCover, tvEnterTopic, tvRelease);
    }
    // For example, if every view up to tv_release is found and tv_release is not, id equals
    // R.id.tv_release and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
