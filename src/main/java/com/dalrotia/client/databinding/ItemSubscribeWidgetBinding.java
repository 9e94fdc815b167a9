/*
 * Binds the subscribe widget item: a circular avatar image and an author name text view inside a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds iv_avatar and then
 * tv_author_name. It returns a binding only when both exist and otherwise throws with the first
 * missing ID.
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

public final class ItemSubscribeWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleImageView comes from an external library. The layout element with this ID must be of
   * that type for the lookup in bind to assign it.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final FontTextView tvAuthorName;

  private ItemSubscribeWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull FontTextView tvAuthorName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAuthorName = tvAuthorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: there is no parent to supply layout params, and nothing is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscribe_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Reached only after iv_avatar was found, so a failure here reports tv_author_name.
      id = R.id.tv_author_name;
      FontTextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      return new ItemSubscribeWidgetBinding((ConstraintLayout) rootView, ivAvatar, tvAuthorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
