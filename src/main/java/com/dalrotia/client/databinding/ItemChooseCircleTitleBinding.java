/*
 * Binds a row made of a LinearLayout root and one FontTextView, tv_circle_name. bind looks up that
 * single id and throws with its resource name if the layout lacks it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemChooseCircleTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvCircleName;

  private ItemChooseCircleTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvCircleName) {
    this.rootView = rootView;
    this.tvCircleName = tvCircleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCircleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCircleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView below attaches when attachToParent is true
    // and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.item_choose_circle_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCircleTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_circle_name;
      // With only one lookup, any missing-view failure reports tv_circle_name. A view under that
      // id of another type throws ClassCastException instead.
      FontTextView tvCircleName = (FontTextView) rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemChooseCircleTitleBinding((LinearLayout) rootView, tvCircleName);
    }
    // getResourceName expands the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
