/*
 * Holds direct references to the views of the item_one_news_radio_channel layout: a
 * ConstraintLayout root with two ImageViews and three FontTextViews. The inflate overloads create
 * the tree, and bind resolves each child by ID in field order. A successful bind means all five
 * references are non-null; otherwise construction stops with a NullPointerException carrying the
 * missing view's resource name.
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

public final class ItemOneNewsRadioChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final ImageView ivRadioState;

  @NonNull
  public final FontTextView radioContent;

  @NonNull
  public final FontTextView radioName;

  @NonNull
  public final FontTextView radioState;

  /**
   * Reached only from bind after every argument passed a null check, so each final field is
   * non-null for the life of the instance.
   */
  private ItemOneNewsRadioChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView channelImage, @NonNull ImageView ivRadioState,
      @NonNull FontTextView radioContent, @NonNull FontTextView radioName,
      @NonNull FontTextView radioState) {
    this.rootView = rootView;
    this.channelImage = channelImage;
    this.ivRadioState = ivRadioState;
    this.radioContent = radioContent;
    this.radioName = radioName;
    this.radioState = radioState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneNewsRadioChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneNewsRadioChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. Attach only through
    // addView, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_one_news_radio_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneNewsRadioChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so the break target always has the ID that
    // failed. If radio_content is missing, channel_image and iv_radio_state were found and
    // radio_name and radio_state are never searched.
    missingId: {
      id = R.id.channel_image;
      ImageView channelImage = rootView.findViewById(id);
      if (channelImage == null) {
        break missingId;
      }

      id = R.id.iv_radio_state;
      ImageView ivRadioState = rootView.findViewById(id);
      if (ivRadioState == null) {
        break missingId;
      }

      id = R.id.radio_content;
      FontTextView radioContent = rootView.findViewById(id);
      if (radioContent == null) {
        break missingId;
      }

      id = R.id.radio_name;
      FontTextView radioName = rootView.findViewById(id);
      if (radioName == null) {
        break missingId;
      }

      id = R.id.radio_state;
      FontTextView radioState = rootView.findViewById(id);
      if (radioState == null) {
        break missingId;
      }

      // All five children exist by this point. The remaining failure is a ClassCastException when
      // rootView is not a ConstraintLayout.
      return new ItemOneNewsRadioChannelBinding((ConstraintLayout) rootView, channelImage,
          ivRadioState, radioContent, radioName, radioState);
    }
    // The missing ID becomes a package:id/entry name, for example ending in id/radio_state,
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
