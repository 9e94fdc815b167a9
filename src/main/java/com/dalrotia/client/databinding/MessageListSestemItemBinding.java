/*
 * Binding for R.layout.message_list_sestem_item, whose LinearLayout root has no bound children, so
 * the binding holds only the root. inflate creates the view and passes it to bind, which wraps it
 * without any lookups.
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

public final class MessageListSestemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MessageListSestemItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListSestemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListSestemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_list_sestem_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListSestemItemBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no findViewById call runs that would otherwise fail
    // first. A null root therefore throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails here with ClassCastException.
    return new MessageListSestemItemBinding((LinearLayout) rootView);
  }
}
