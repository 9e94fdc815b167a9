/*
 * Binds a message list row: a ConstraintLayout root with an avatar ImageView and title, summary
 * and push-time TextViews. Besides getRoot, the root is also exposed as the public field root, so
 * callers reach the same ConstraintLayout two ways. bind finds the four children by ID and throws,
 * naming the first absent one.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView pushTime;

  /**
   * Refers to the same object as rootView; it is taken from the root, not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private ItemMessageListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView pushTime, @NonNull ConstraintLayout root, @NonNull TextView summary,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.pushTime = pushTime;
    this.root = root;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.pushTime;
      TextView pushTime = rootView.findViewById(id);
      if (pushTime == null) {
        break missingId;
      }

      // The root is used directly here, so this step cannot hit the missing-view path and does not
      // update id; a ClassCastException is the only way it can fail.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemMessageListBinding((ConstraintLayout) rootView, avatar, pushTime, root,
          summary, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
