/*
 * Inflates the item_minyitong_type4 layout and keeps typed references to its root
 * ConstraintLayout, an ImageView and three FontTextViews. Every path to an instance goes through
 * bind, which checks the four child ids one after another. It either builds the instance or throws
 * NullPointerException naming the first id it could not find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemMinyitongType4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvTitle;

  private ItemMinyitongType4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull FontTextView tvDate, @NonNull FontTextView tvName, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinyitongType4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinyitongType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the return value of inflate the layout root,
    // which bind needs in order to cast it and search under it.
    View root = inflater.inflate(R.layout.item_minyitong_type4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinyitongType4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      // findViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment instead of reaching the null check.
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMinyitongType4Binding((ConstraintLayout) rootView, ivImage, tvDate, tvName,
          tvTitle);
    }
    // For example, a layout lacking tv_date but holding the others breaks out at the second check,
    // and the message ends with id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
