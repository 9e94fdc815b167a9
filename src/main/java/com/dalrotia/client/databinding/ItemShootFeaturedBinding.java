/*
 * Binds the item_shoot_featured layout, whose root is a RadiusConstraintLayout holding an avatar,
 * an image and two FontTextView fields. inflate builds the tree and hands it to bind. bind finds
 * the four children by ID and then calls the private constructor, or throws for the first child it
 * cannot find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.RadiusConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemShootFeaturedBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvTopicContent;

  private ItemShootFeaturedBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivImage, @NonNull FontTextView tvName,
      @NonNull FontTextView tvTopicContent) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvTopicContent = tvTopicContent;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShootFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShootFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root View comes back here; the parent only supplies
    // layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_shoot_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShootFeaturedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the written order, and id always holds the ID of the most recent search,
    // so a break out of this block leaves the first missing ID in id for the message.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      FontTextView tvTopicContent = rootView.findViewById(id);
      if (tvTopicContent == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RadiusConstraintLayout; any other type
      // throws ClassCastException here.
      return new ItemShootFeaturedBinding((RadiusConstraintLayout) rootView, ivHead, ivImage,
          tvName, tvTopicContent);
    }
    // The resource name, not the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
