/*
 * Binds the subject video item: a title text view and an ImageView with the ID video_player under
 * a ConstraintLayout root. inflate builds the view tree and passes it to bind, which looks up the
 * title first and then the image. The first ID not found is reported in a NullPointerException,
 * and a binding is returned only when both exist.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemSubjectVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvVideoTitle;

  /**
   * Typed as ImageView, so the layout element with ID video_player must be an ImageView or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageView videoPlayer;

  private ItemSubjectVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvVideoTitle, @NonNull ImageView videoPlayer) {
    this.rootView = rootView;
    this.tvVideoTitle = tvVideoTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The addView call below attaches the view when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_subject_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_video_title;
      FontTextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      ImageView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ItemSubjectVideoBinding((ConstraintLayout) rootView, tvVideoTitle, videoPlayer);
    }
    // Converts the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
