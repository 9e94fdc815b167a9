/*
 * Maps the R.layout.item_top_tab_title hierarchy to a holder with a ConstraintLayout root, an
 * ImageView aniImg, two plain Views line and positionView, and a FontCheckTextView tvTitle. The
 * inflate overloads create the hierarchy and pass its root to bind. bind resolves the four ids in
 * order and constructs the holder only when all are present. line and positionView are looked up
 * as plain View, so any view type with those ids satisfies bind.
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
import com.dalrotia.client.widget.FontCheckTextView;

public final class ItemTopTabTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aniImg;

  @NonNull
  public final View line;

  @NonNull
  public final View positionView;

  @NonNull
  public final FontCheckTextView tvTitle;

  private ItemTopTabTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aniImg,
      @NonNull View line, @NonNull View positionView, @NonNull FontCheckTextView tvTitle) {
    this.rootView = rootView;
    this.aniImg = aniImg;
    this.line = line;
    this.positionView = positionView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind then casts.
    // Adding to parent happens separately, so the binding still wraps that root.
    View root = inflater.inflate(R.layout.item_top_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopTabTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.ani_img;
      ImageView aniImg = rootView.findViewById(id);
      if (aniImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.position_view;
      View positionView = rootView.findViewById(id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontCheckTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after all four lookups, so a mismatched root type
      // surfaces as ClassCastException only when every child is present.
      return new ItemTopTabTitleBinding((ConstraintLayout) rootView, aniImg, line, positionView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
