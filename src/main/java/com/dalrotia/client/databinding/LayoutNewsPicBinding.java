/*
 * Binds the single image view of layout_news_pic. inflate builds the layout and passes its root to
 * bind, which looks up pic by id and returns a binding that pairs it with the root, or throws
 * naming the id if pic is not found.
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

public final class LayoutNewsPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pic;

  private LayoutNewsPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView pic) {
    this.rootView = rootView;
    this.pic = pic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is added to it
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsPicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new LayoutNewsPicBinding((ConstraintLayout) rootView, pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
