/*
 * Maps the item_release_information_content layout onto typed fields so callers reach its nine
 * child views without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves each child by ID in a fixed order and only then calls the private
 * constructor. If any child is absent, bind throws a NullPointerException naming that ID instead
 * of returning a partly filled binding. All fields are final and set once, so an instance stays
 * tied to the tree it was bound from.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.SelectImageLayoutNoUCrop;

public final class ItemReleaseInformationContentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the layout root to that type; getRoot hands back this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseLocation;

  @NonNull
  public final AppCompatEditText etCircleContent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final SelectImageLayoutNoUCrop selectImage;

  @NonNull
  public final FontTextView startPublish;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvCircle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemReleaseInformationContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseLocation, @NonNull AppCompatEditText etCircleContent,
      @NonNull ImageView ivImage, @NonNull ImageView ivTopic, @NonNull ImageView ivVideo,
      @NonNull SelectImageLayoutNoUCrop selectImage, @NonNull FontTextView startPublish,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvCircle) {
    this.rootView = rootView;
    this.chooseLocation = chooseLocation;
    this.etCircleContent = etCircleContent;
    this.ivImage = ivImage;
    this.ivTopic = ivTopic;
    this.ivVideo = ivVideo;
    this.selectImage = selectImage;
    this.startPublish = startPublish;
    this.tvCancel = tvCancel;
    this.tvCircle = tvCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseInformationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a parent and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseInformationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attach is
    // always false here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_release_information_content, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent in that case throws here before
      // any view lookup.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws even though root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemReleaseInformationContentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that failed;
    // for example, a missing iv_topic leaves id equal to R.id.iv_topic.
    missingId: {
      id = R.id.choose_location;
      TextView chooseLocation = rootView.findViewById(id);
      if (chooseLocation == null) {
        break missingId;
      }

      id = R.id.et_circle_content;
      AppCompatEditText etCircleContent = rootView.findViewById(id);
      if (etCircleContent == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      ImageView ivTopic = rootView.findViewById(id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.select_image;
      SelectImageLayoutNoUCrop selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.start_publish;
      FontTextView startPublish = rootView.findViewById(id);
      if (startPublish == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      FontTextView tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new ItemReleaseInformationContentBinding((LinearLayout) rootView, chooseLocation,
          etCircleContent, ivImage, ivTopic, ivVideo, selectImage, startPublish, tvCancel,
          tvCircle);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
