/*
 * Binds the item_live_streaming_chat layout, exposing a message, a name and a time text view as
 * final fields. inflate builds the tree and delegates to bind, which resolves tv_message, tv_name
 * and tv_time in that order. The private constructor runs only after all three resolve. A missing
 * view causes a NullPointerException naming the first id not found.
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

public final class ItemLiveStreamingChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvMessage;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvTime;

  private ItemLiveStreamingChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvMessage, @NonNull FontTextView tvName, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveStreamingChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStreamingChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is a separate addView step below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_live_streaming_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStreamingChatBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out with id unchanged, so the throw names the first view missing in
    // lookup order.
    missingId: {
      id = R.id.tv_message;
      // findViewById is generic, so a view here that is not a FontTextView throws
      // ClassCastException on assignment.
      FontTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemLiveStreamingChatBinding((ConstraintLayout) rootView, tvMessage, tvName,
          tvTime);
    }
    // Converts the failing int id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
