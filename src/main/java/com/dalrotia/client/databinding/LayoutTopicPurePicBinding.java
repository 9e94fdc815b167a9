/*
 * Binds layout_topic_pure_pic, a LinearLayout root with a single ImageView iv_pic, so that callers
 * reach both views through typed accessors.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class LayoutTopicPurePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  private LayoutTopicPurePicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicPurePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no container layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicPurePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_topic_pure_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicPurePicBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_pic;
      // A missing iv_pic leaves id set to R.id.iv_pic when the block is left, and the lines after
      // the block turn it into the resource name shown in the exception.
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise this throws ClassCastException.
      return new LayoutTopicPurePicBinding((LinearLayout) rootView, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
