/*
 * Binds the item_user_chat_type4 layout, which unlike the type1 to type3 chat rows has no head
 * image: its root ConstraintLayout holds a message view plus time and user-type texts. bind checks
 * the three ids in turn and only then calls the private constructor, so the fields are set once
 * and never null; both inflate overloads end in bind.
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
import com.dalrotia.client.widget.MyCustomButton;

public final class ItemUserChatType4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCustomButton tvMessage;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvUserType;

  private ItemUserChatType4Binding(@NonNull ConstraintLayout rootView,
      @NonNull MyCustomButton tvMessage, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvUserType) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserChatType4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given there is nothing to attach to, so false is the only usable flag here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserChatType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment goes through addView before bind runs, so when attachToParent is true a root that
    // then fails bind has already been added to the parent.
    View root = inflater.inflate(R.layout.item_user_chat_type4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserChatType4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_message;
      MyCustomButton tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      FontTextView tvUserType = rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      return new ItemUserChatType4Binding((ConstraintLayout) rootView, tvMessage, tvTime,
          tvUserType);
    }
    // id still holds the last one tried, which is the missing view; getResourceName turns it into
    // a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
