/*
 * Inflates the item_my_collection layout and keeps typed references to its root CardView, an
 * ImageView, three FontTextViews and two MyCustomButton views. Both inflate overloads and direct
 * calls end in bind, which checks six child ids in a fixed order. It either builds an instance
 * with every field set or throws for the first missing one.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class ItemMyCollectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivActivityImg;

  @NonNull
  public final FontTextView tvActivityName;

  /**
   * Typed as MyCustomButton, so the view with id tv_collect must be of that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MyCustomButton tvCollect;

  @NonNull
  public final FontTextView tvSignNum;

  @NonNull
  public final MyCustomButton tvStageName;

  /**
   * The field and its id keep the ty prefix as tyTypeName and ty_type_name, so renaming the id in
   * the layout also means changing the lookup in bind.
   */
  @NonNull
  public final FontTextView tyTypeName;

  private ItemMyCollectionBinding(@NonNull CardView rootView, @NonNull ImageView ivActivityImg,
      @NonNull FontTextView tvActivityName, @NonNull MyCustomButton tvCollect,
      @NonNull FontTextView tvSignNum, @NonNull MyCustomButton tvStageName,
      @NonNull FontTextView tyTypeName) {
    this.rootView = rootView;
    this.ivActivityImg = ivActivityImg;
    this.tvActivityName = tvActivityName;
    this.tvCollect = tvCollect;
    this.tvSignNum = tvSignNum;
    this.tvStageName = tvStageName;
    this.tyTypeName = tyTypeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, not the parent, because attaching is done here
    // rather than by the inflater.
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in alphabetical order of the id names, so with tv_sign_num and ty_type_name
      // both absent the message names tv_sign_num.
      id = R.id.iv_activity_img;
      ImageView ivActivityImg = rootView.findViewById(id);
      if (ivActivityImg == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      FontTextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      MyCustomButton tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_sign_num;
      FontTextView tvSignNum = rootView.findViewById(id);
      if (tvSignNum == null) {
        break missingId;
      }

      id = R.id.tv_stage_name;
      MyCustomButton tvStageName = rootView.findViewById(id);
      if (tvStageName == null) {
        break missingId;
      }

      id = R.id.ty_type_name;
      FontTextView tyTypeName = rootView.findViewById(id);
      if (tyTypeName == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException once all six lookups
      // have passed.
      return new ItemMyCollectionBinding((CardView) rootView, ivActivityImg, tvActivityName,
          tvCollect, tvSignNum, tvStageName, tyTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
