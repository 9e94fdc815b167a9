/*
 * Maps the item_list_hnh_personal_page_type1 layout onto six typed child fields (an image, a
 * MyCustomButton named tag and four text views) plus the ConstraintLayout root. Both inflate
 * methods build the tree and call bind. bind checks the six ids one after another and throws a
 * NullPointerException naming the first absent one. When all are present, the private constructor
 * stores them, so each public field is non-null.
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
import com.dalrotia.client.widget.MyCustomButton;

public final class ItemListHnhPersonalPageType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * findViewById returns whatever view has the tag id, and assigning it to a MyCustomButton
   * variable casts it. A view of another class under that id therefore throws ClassCastException
   * inside bind.
   */
  @NonNull
  public final MyCustomButton tag;

  @NonNull
  public final FontTextView tvContentPreview;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvNewsTitle;

  @NonNull
  public final FontTextView tvTime;

  private ItemListHnhPersonalPageType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull MyCustomButton tag,
      @NonNull FontTextView tvContentPreview, @NonNull FontTextView tvName,
      @NonNull FontTextView tvNewsTitle, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tag = tag;
    this.tvContentPreview = tvContentPreview;
    this.tvName = tvName;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHnhPersonalPageType1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHnhPersonalPageType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; parent is passed only for layout params, and addView
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_hnh_personal_page_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHnhPersonalPageType1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The six lookups run in field order and each break keeps the id just tried. If ivImage and
    // tag are found but tv_content_preview is missing, the message names tv_content_preview and
    // the last three ids are never searched.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tag;
      MyCustomButton tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_content_preview;
      FontTextView tvContentPreview = rootView.findViewById(id);
      if (tvContentPreview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup, so a different root type throws
      // ClassCastException here.
      return new ItemListHnhPersonalPageType1Binding((ConstraintLayout) rootView, ivImage, tag,
          tvContentPreview, tvName, tvNewsTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
