/*
 * Binds the item_follow_people layout, exposing a CircleImageView avatar, a MyCustomButton and a
 * FontTextView name from a LinearLayout root. inflate creates the tree and delegates to bind,
 * which looks up civ_avatar, mc_btn_follow and tv_name in that order. It stops at the first absent
 * one with a NullPointerException naming its id.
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
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFollowPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final MyCustomButton mcBtnFollow;

  @NonNull
  public final FontTextView tvName;

  private ItemFollowPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull MyCustomButton mcBtnFollow,
      @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.mcBtnFollow = mcBtnFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps no LayoutParams from a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; parent, when given, still supplies
    // LayoutParams, and attaching is done below only on request.
    View root = inflater.inflate(R.layout.item_follow_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowPeopleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // id tracks the current lookup so the exception after the block reports exactly the view
      // that was missing, e.g. R.id.mc_btn_follow if the avatar exists but the button does not.
      id = R.id.civ_avatar;
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.mc_btn_follow;
      MyCustomButton mcBtnFollow = rootView.findViewById(id);
      if (mcBtnFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException.
      return new ItemFollowPeopleBinding((LinearLayout) rootView, civAvatar, mcBtnFollow, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message ends with the package:type/entry name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
