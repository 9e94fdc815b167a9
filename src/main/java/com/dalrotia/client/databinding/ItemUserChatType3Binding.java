/*
 * Binds the item_user_chat_type3 layout: a ConstraintLayout root holding a head image plus three
 * FontTextViews for message, time and username, with no read-status view. inflate creates the tree
 * and then calls bind, and bind constructs the object only after finding all four ids, so the
 * public fields can be used without null checks. A missing id aborts binding at the first gap with
 * a NullPointerException naming it.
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

public final class ItemUserChatType3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final FontTextView tvMessage;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvUsername;

  private ItemUserChatType3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull FontTextView tvMessage, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvUsername) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserChatType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserChatType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off lets it shape the root's layout params; the root is
    // added to it afterwards only under attachToParent.
    View root = inflater.inflate(R.layout.item_user_chat_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserChatType3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in alphabetical order of the id names, so when several views are absent the
    // exception names the first in that order, for example tv_message before tv_time.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_message;
      FontTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      FontTextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemUserChatType3Binding((ConstraintLayout) rootView, ivHead, tvMessage, tvTime,
          tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
