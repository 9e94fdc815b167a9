/*
 * Binds the item_one_news_tv_channel layout, whose root is a LinearLayout, to its single ImageView
 * channel_image. inflate builds the view tree and hands its root to bind, and bind throws if
 * channel_image is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemOneNewsTvChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView channelImage;

  /**
   * Private; bind calls it only after channel_image was found, so both fields are non-null.
   */
  private ItemOneNewsTvChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView channelImage) {
    this.rootView = rootView;
    this.channelImage = channelImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneNewsTvChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneNewsTvChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that the returned view is the LinearLayout root, not
    // the parent.
    View root = inflater.inflate(R.layout.item_one_news_tv_channel, parent, false);
    // Setting attachToParent to true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneNewsTvChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup. If it fails, id still holds R.id.channel_image for the message.
      id = R.id.channel_image;
      ImageView channelImage = rootView.findViewById(id);
      if (channelImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemOneNewsTvChannelBinding((LinearLayout) rootView, channelImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
