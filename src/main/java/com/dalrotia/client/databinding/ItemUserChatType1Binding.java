/*
 * Holds typed references to the views of the item_user_chat_type1 layout: the root
 * ConstraintLayout, the head image, the message view and the read-status text. Both inflate
 * overloads end in bind, the only caller of the private constructor, so every instance has found
 * all three ids and none of its fields is null. Callers either inflate a new view tree or pass an
 * existing root, such as a recycled row, straight to bind.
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

public final class ItemUserChatType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final MyCustomButton tvMessage;

  @NonNull
  public final FontTextView tvReadStatus;

  private ItemUserChatType1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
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
  public static ItemUserChatType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserChatType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so a given parent only supplies its layout params, and
    // addView below decides the adding; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_user_chat_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserChatType1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_head;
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

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new ItemUserChatType1Binding((ConstraintLayout) rootView, ivHead, tvMessage,
          tvReadStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
