/*
 * Gives typed access to the item_signed_show layout: a ConstraintLayout root with two text views.
 * The inflate overloads build the tree, and bind checks that both views exist before constructing
 * the instance.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemSignedShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvDay;

  @NonNull
  public final FontTextView tvScore;

  private ItemSignedShowBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView tvDay,
      @NonNull FontTextView tvScore) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignedShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignedShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps root equal to the inflated
    // layout, which is what bind expects.
    View root = inflater.inflate(R.layout.item_signed_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignedShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_day;
      FontTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_score;
      FontTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new ItemSignedShowBinding((ConstraintLayout) rootView, tvDay, tvScore);
    }
    // The message names the resource, so a layout edit that drops tv_day or tv_score shows up
    // directly in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
