/*
 * Inflates the item_minyitong_type2 layout and keeps typed references to its root
 * ConstraintLayout, a nested ConstraintLayout, a RecyclerView, a plain View and two FontTextViews.
 * The inflate overloads and direct calls to bind all end in the same lookup pass. That pass
 * returns a fully set instance or throws on the first absent id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemMinyitongType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final RecyclerView rvRevealeds;

  /**
   * Typed only as View, so the layout may give start any view class without the lookup failing on
   * its type.
   */
  @NonNull
  public final View start;

  @NonNull
  public final FontTextView tvEnter;

  @NonNull
  public final FontTextView tvRevealedName;

  private ItemMinyitongType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout head, @NonNull RecyclerView rvRevealeds, @NonNull View start,
      @NonNull FontTextView tvEnter, @NonNull FontTextView tvRevealedName) {
    this.rootView = rootView;
    this.head = head;
    this.rvRevealeds = rvRevealeds;
    this.start = start;
    this.tvEnter = tvEnter;
    this.tvRevealedName = tvRevealedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinyitongType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinyitongType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_minyitong_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinyitongType2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in alphabetical order of their names, so if both rv_revealeds and tv_enter
    // are missing the exception names rv_revealeds.
    missingId: {
      id = R.id.head;
      ConstraintLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.rv_revealeds;
      RecyclerView rvRevealeds = rootView.findViewById(id);
      if (rvRevealeds == null) {
        break missingId;
      }

      id = R.id.start;
      View start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      FontTextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_revealed_name;
      FontTextView tvRevealedName = rootView.findViewById(id);
      if (tvRevealedName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because bind receives the layout's root view
      // itself; a root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemMinyitongType2Binding((ConstraintLayout) rootView, head, rvRevealeds, start,
          tvEnter, tvRevealedName);
    }
    // getResourceName gives the full name in package:id/entry form, so a missing head is reported
    // with id/head in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
