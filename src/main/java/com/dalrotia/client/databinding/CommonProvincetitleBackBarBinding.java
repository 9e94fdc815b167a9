/*
 * Binds a LinearLayout title bar with two ImageViews, an inner LinearLayout and a FontTextView.
 * inflate passes the inflated root to bind, which finds img_back, ll_title, pro_back and title by
 * ID. bind also stores the root a second time as the field root, and builds the binding only after
 * every lookup succeeds.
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
import com.dalrotia.client.widget.FontTextView;

public final class CommonProvincetitleBackBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView proBack;

  /**
   * Same object that getRoot returns. bind casts rootView instead of searching for an ID, so this
   * field can never be reported missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FontTextView title;

  private CommonProvincetitleBackBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout llTitle, @NonNull ImageView proBack,
      @NonNull LinearLayout root, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llTitle = llTitle;
    this.proBack = proBack;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProvincetitleBackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProvincetitleBackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand keeps the returned view the layout root
    // instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.common_provincetitle_back_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProvincetitleBackBarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      ImageView imgBack;
      id = R.id.img_back;
      imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      LinearLayout llTitle;
      id = R.id.ll_title;
      llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      ImageView proBack;
      id = R.id.pro_back;
      proBack = rootView.findViewById(id);
      if (proBack == null) {
        break missingId;
      }

      // Taken from rootView directly rather than via findViewById, so it has no null check. A root
      // that is not a LinearLayout throws ClassCastException here, before title is checked.
      LinearLayout root = (LinearLayout) rootView;

      FontTextView title;
      id = R.id.title;
      title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CommonProvincetitleBackBarBinding((LinearLayout) rootView, imgBack, llTitle,
          proBack, root, title);
    }
    // For a missing title, id holds R.id.title, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
