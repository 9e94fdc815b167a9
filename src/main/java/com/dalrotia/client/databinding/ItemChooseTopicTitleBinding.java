/*
 * Wraps an inflated item_choose_topic_title row, a LinearLayout, and exposes its single
 * FontTextView for the circle name. The one-argument inflate passes a null parent and no attach,
 * while the three-argument one inflates and then optionally adds the view. Both hand the result to
 * bind, which builds the instance only if the child is found.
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

public final class ItemChooseTopicTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvCircleName;

  private ItemChooseTopicTitleBinding(@NonNull LinearLayout rootView,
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
  public static ItemChooseTopicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseTopicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_topic_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTopicTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so that, on a break, the exception names tv_circle_name
      // through getResourceName rather than as a bare number.
      id = R.id.tv_circle_name;
      FontTextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ItemChooseTopicTitleBinding((LinearLayout) rootView, tvCircleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
