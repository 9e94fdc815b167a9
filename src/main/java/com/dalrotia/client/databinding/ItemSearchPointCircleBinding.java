/*
 * Binds the item_search_point_circle layout: a circular avatar and two FontTextView labels under a
 * ConstraintLayout. bind walks iv_avatar, tv_follow and user_name in that order, keeping the
 * current id in a local so the failure path can report it. The resulting object only holds
 * references; it sets no text, image or listener.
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

public final class ItemSearchPointCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Here tv_follow is typed as a FontTextView, while ItemSearchDynamicBinding types its tv_follow
   * as MyCustomButton. Each binding casts to its own declared type.
   */
  @NonNull
  public final FontTextView tvFollow;

  @NonNull
  public final FontTextView userName;

  private ItemSearchPointCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull FontTextView tvFollow,
      @NonNull FontTextView userName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvFollow = tvFollow;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPointCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPointCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_point_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPointCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id already set. For example, a missing user_name leaves
    // id equal to R.id.user_name.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      FontTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.user_name;
      FontTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout. The cast is checked only after all
      // three children are found.
      return new ItemSearchPointCircleBinding((ConstraintLayout) rootView, ivAvatar, tvFollow,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
