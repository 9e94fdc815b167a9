/*
 * Holds typed references to four children of a ConstraintLayout row: a CircleImageView, a
 * MyCustomButton and two FontTextViews. inflate creates the tree from its layout resource and
 * passes it to bind, which resolves each child by id in a fixed order and builds the instance only
 * when all four are found. Since every field is final, a binding stays tied to the tree it was
 * built from, and a new tree needs a new bind call.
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

public final class ItemHuainanhaoPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final MyCustomButton tvFollow;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvSimpleIntroduction;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemHuainanhaoPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull MyCustomButton tvFollow,
      @NonNull FontTextView tvName, @NonNull FontTextView tvSimpleIntroduction) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvSimpleIntroduction = tvSimpleIntroduction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuainanhaoPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuainanhaoPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_huainanhao_people, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuainanhaoPeopleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order; when several views are absent, only the first in this order,
      // starting with iv_avatar, is reported.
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

      id = R.id.tv_simple_introduction;
      FontTextView tvSimpleIntroduction = rootView.findViewById(id);
      if (tvSimpleIntroduction == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemHuainanhaoPeopleBinding((ConstraintLayout) rootView, ivAvatar, tvFollow,
          tvName, tvSimpleIntroduction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
