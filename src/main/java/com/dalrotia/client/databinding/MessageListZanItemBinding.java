/*
 * Binding for R.layout.message_list_zan_item, whose LinearLayout root is the only view it holds.
 * inflate builds the view and bind wraps it without searching for any child ids.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class MessageListZanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MessageListZanItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListZanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListZanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_list_zan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListZanItemBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass straight to the cast and into the constructor, so
    // null is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new MessageListZanItemBinding((LinearLayout) rootView);
  }
}
