/*
 * Binds the item_live_stream_to_chat_with layout, holding a nested ConstraintLayout, a circular
 * image and three text views as final fields. inflate creates the tree and calls bind, which
 * resolves cl_person_details, iv_person, tv_message, tv_person_name and tv_time in that order. The
 * private constructor runs only when all five are found; otherwise bind throws, naming the first
 * missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveStreamToChatWithBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found under the root, separate from the root ConstraintLayout held
   * in rootView.
   */
  @NonNull
  public final ConstraintLayout clPersonDetails;

  /**
   * Typed with the CircleImageView library class, so the view under iv_person must be an instance
   * of it or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivPerson;

  @NonNull
  public final FontTextView tvMessage;

  @NonNull
  public final FontTextView tvPersonName;

  @NonNull
  public final FontTextView tvTime;

  private ItemLiveStreamToChatWithBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPersonDetails, @NonNull CircleImageView ivPerson,
      @NonNull FontTextView tvMessage, @NonNull FontTextView tvPersonName,
      @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.clPersonDetails = clPersonDetails;
    this.ivPerson = ivPerson;
    this.tvMessage = tvMessage;
    this.tvPersonName = tvPersonName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveStreamToChatWithBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so no container builds layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStreamToChatWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true, the addView below
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.item_live_stream_to_chat_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStreamToChatWithBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the failed lookup. If tv_time alone is missing, all four earlier
    // lookups succeed first and tv_time is reported.
    missingId: {
      id = R.id.cl_person_details;
      ConstraintLayout clPersonDetails = rootView.findViewById(id);
      if (clPersonDetails == null) {
        break missingId;
      }

      id = R.id.iv_person;
      CircleImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.tv_message;
      FontTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      FontTextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemLiveStreamToChatWithBinding((ConstraintLayout) rootView, clPersonDetails,
          ivPerson, tvMessage, tvPersonName, tvTime);
    }
    // getResourceName gives the full name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
