/*
 * Binds the children of R.layout.message_detail: a LinearLayout root holding three FontTextView
 * fields, two ImageView fields and one RecyclerView. inflate builds the tree and hands it to bind,
 * which checks the six ids in order and stops at the first one that is missing. Only a complete
 * set reaches the private constructor. The binding only stores references, so filling content,
 * time, title and the images is left to the caller.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class MessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final ImageView coverImageUrl;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final RecyclerView zipRecyclerView;

  private MessageDetailBinding(@NonNull LinearLayout rootView, @NonNull FontTextView content,
      @NonNull ImageView coverImageUrl, @NonNull ImageView imgBack, @NonNull FontTextView time,
      @NonNull FontTextView title, @NonNull RecyclerView zipRecyclerView) {
    this.rootView = rootView;
    this.content = content;
    this.coverImageUrl = coverImageUrl;
    this.imgBack = imgBack;
    this.time = time;
    this.title = title;
    this.zipRecyclerView = zipRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, which is the parent of all six bound views.
    return rootView;
  }

  @NonNull
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so attachToParent alone decides whether it is
    // added. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this order: content, coverImageUrl, img_back, time, title, zip_recyclerView.
    // If both time and title are missing, the error names time, because it is checked first.
    missingId: {
      id = R.id.content;
      FontTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coverImageUrl;
      ImageView coverImageUrl = rootView.findViewById(id);
      if (coverImageUrl == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zip_recyclerView;
      RecyclerView zipRecyclerView = rootView.findViewById(id);
      if (zipRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new MessageDetailBinding((LinearLayout) rootView, content, coverImageUrl, imgBack,
          time, title, zipRecyclerView);
    }
    // Resolves the id left by the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
