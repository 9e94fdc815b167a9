/*
 * Binds the item_user_chat_type2 layout, which exposes the same three children as the type1 chat
 * row under the same ids: head image, message view and read-status text. An instance comes only
 * from bind, reached directly or through either inflate overload, and only after all three lookups
 * succeed, so its fields are never null. getRoot hands back the ConstraintLayout that bind
 * received.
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
import com.dalrotia.client.widget.MyCustomButton;

public final class ItemUserChatType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final MyCustomButton tvMessage;

  @NonNull
  public final FontTextView tvReadStatus;

  private ItemUserChatType2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull MyCustomButton tvMessage, @NonNull FontTextView tvReadStatus) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvMessage = tvMessage;
    this.tvReadStatus = tvReadStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserChatType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserChatType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; adding happens through addView below, which runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_chat_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserChatType2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_head;
      // Each result is assigned to its declared type, so a view found under this id but of another
      // class throws ClassCastException rather than breaking out to the missing-view error.
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MyCustomButton tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      FontTextView tvReadStatus = rootView.findViewById(id);
      if (tvReadStatus == null) {
        break missingId;
      }

      return new ItemUserChatType2Binding((ConstraintLayout) rootView, ivHead, tvMessage,
          tvReadStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
