/*
 * Gives typed access to the item_main_announcement layout, whose root is a ConstraintLayout
 * holding one image and three text views. Both inflate methods build the tree from that resource
 * and pass its root to bind. bind looks up each child by id in a fixed order and fails with the
 * resource name of the first id it cannot find. The resulting object only holds references; it
 * does not fill the views with any data.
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

public final class ItemMainAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final FontTextView tvAnnouncementTitle;

  @NonNull
  public final FontTextView tvAuthorName;

  @NonNull
  public final FontTextView tvTime;

  private ItemMainAnnouncementBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull FontTextView tvAnnouncementTitle, @NonNull FontTextView tvAuthorName,
      @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.tvAuthorName = tvAuthorName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater is told not to attach, so the add is
    // done once, below, and only when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainAnnouncementBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_img;
      // The found view is cast to the local's declared type, so a view with this id but another
      // class throws ClassCastException rather than reaching the null check.
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_announcement_title;
      FontTextView tvAnnouncementTitle = rootView.findViewById(R.id.tv_announcement_title);
      if (tvAnnouncementTitle == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      FontTextView tvAuthorName = rootView.findViewById(R.id.tv_author_name);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new ItemMainAnnouncementBinding((ConstraintLayout) rootView, ivImg,
          tvAnnouncementTitle, tvAuthorName, tvTime);
    }
    // If tv_author_name and tv_time are both missing, lookup stops at tv_author_name, so only that
    // name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
