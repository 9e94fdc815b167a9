/*
 * Binds the item_live_preview layout and exposes an image, a button, a tagged title and a time
 * text as final fields. Either inflate overload builds the tree and passes the root to bind. bind
 * resolves the four ids in a fixed order and returns the object only when every one exists;
 * otherwise it throws a NullPointerException that names the first missing id. Nothing is mutable
 * after construction.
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
import com.dalrotia.client.widget.MyCustomButton;
import com.dalrotia.client.widget.RegularFontTextView;
import com.dalrotia.client.widget.TextTagView;

public final class ItemLivePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewsImg;

  @NonNull
  public final MyCustomButton preview;

  @NonNull
  public final TextTagView tvNewsTitle;

  @NonNull
  public final RegularFontTextView tvTime;

  private ItemLivePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewsImg, @NonNull MyCustomButton preview,
      @NonNull TextTagView tvNewsTitle, @NonNull RegularFontTextView tvTime) {
    this.rootView = rootView;
    this.ivNewsImg = ivNewsImg;
    this.preview = preview;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries no container layout params until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params; the actual attach below
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_live_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. id is reassigned before each lookup,
    // so if preview and tv_time are both absent, preview is reported.
    missingId: {
      id = R.id.iv_news_img;
      ImageView ivNewsImg = rootView.findViewById(id);
      if (ivNewsImg == null) {
        break missingId;
      }

      id = R.id.preview;
      // findViewById is generic; a view under this id that is not a MyCustomButton throws
      // ClassCastException here instead of returning null.
      MyCustomButton preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextTagView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RegularFontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemLivePreviewBinding((ConstraintLayout) rootView, ivNewsImg, preview,
          tvNewsTitle, tvTime);
    }
    // Turns the failing id into its full resource name, ending in id/ and the view's id, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
