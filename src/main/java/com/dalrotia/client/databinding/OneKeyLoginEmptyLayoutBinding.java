/*
 * Binds the one_key_login_empty_layout layout, whose root is a RelativeLayout holding one required
 * ImageView, into an object with a typed field for that image. The inflate methods inflate the
 * layout and hand its root to bind, which looks up the image by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class OneKeyLoginEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView returnId;

  private OneKeyLoginEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView returnId) {
    this.rootView = rootView;
    this.returnId = returnId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyLoginEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyLoginEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.one_key_login_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyLoginEmptyLayoutBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing the block is left with its id.
    int id;
    missingId: {
      id = R.id.returnId;
      ImageView returnId = rootView.findViewById(id);
      if (returnId == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view given to bind is a RelativeLayout.
      return new OneKeyLoginEmptyLayoutBinding((RelativeLayout) rootView, returnId);
    }
    // id can only be R.id.returnId at this point, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
