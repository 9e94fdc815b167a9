/*
 * Binds the one_key_login_title_layout layout, a RelativeLayout root with a single required
 * ImageView, into an object exposing that image as a field. Either inflate method inflates the
 * layout and passes its root to bind, and bind can also take a view inflated elsewhere. If the
 * image with id returnId is not found, bind throws a NullPointerException carrying that id's
 * resource name instead of returning.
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

public final class OneKeyLoginTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView returnId;

  private OneKeyLoginTitleLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static OneKeyLoginTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyLoginTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but never attached by the inflater; addView
    // below attaches it only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.one_key_login_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyLoginTitleLayoutBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing the block is left with its id.
    int id;
    missingId: {
      id = R.id.returnId;
      ImageView returnId = rootView.findViewById(id);
      if (returnId == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new OneKeyLoginTitleLayoutBinding((RelativeLayout) rootView, returnId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
