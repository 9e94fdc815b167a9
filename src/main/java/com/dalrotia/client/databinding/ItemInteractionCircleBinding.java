/*
 * Binds the item_interaction_circle layout: a ConstraintLayout root with a round avatar image, a
 * follow button and a name label. inflate builds the tree from that layout and passes the root to
 * bind. bind looks the three children up by ID in the order avatar, follow, name. The instance is
 * created only if all three exist; otherwise the first missing ID is reported through a
 * NullPointerException.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemInteractionCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * A MyCustomButton bound to the tv_follow ID; click handling is not set here and is left to the
   * caller.
   */
  @NonNull
  public final MyCustomButton tvFollow;

  @NonNull
  public final FontTextView tvName;

  private ItemInteractionCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull MyCustomButton tvFollow,
      @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractionCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractionCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_interaction_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractionCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and leaves id on the ID whose lookup returned
    // null.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      MyCustomButton tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemInteractionCircleBinding((ConstraintLayout) rootView, ivAvatar, tvFollow,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
