/*
 * Binds a RelativeLayout that holds two RecyclerViews, choose_circle_list and choose_content_list.
 * bind fetches them in that order and builds the binding only when both exist. Otherwise it throws
 * with the resource name of the first one not found. Nothing in this binding sets adapters or
 * layout managers on the lists.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemChooseCircleContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chooseCircleList;

  @NonNull
  public final RecyclerView chooseContentList;

  private ItemChooseCircleContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chooseCircleList, @NonNull RecyclerView chooseContentList) {
    this.rootView = rootView;
    this.chooseCircleList = chooseCircleList;
    this.chooseContentList = chooseContentList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCircleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCircleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives root its layout params. Attaching happens only in the addView call, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_circle_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCircleContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.choose_circle_list;
      // The cast assumes the id belongs to a RecyclerView; any other widget under this id throws
      // ClassCastException.
      RecyclerView chooseCircleList = (RecyclerView) rootView.findViewById(id);
      if (chooseCircleList == null) {
        break missingId;
      }

      id = R.id.choose_content_list;
      RecyclerView chooseContentList = (RecyclerView) rootView.findViewById(id);
      if (chooseContentList == null) {
        break missingId;
      }

      return new ItemChooseCircleContentBinding((RelativeLayout) rootView, chooseCircleList,
          chooseContentList);
    }
    // id is whichever list id returned null, for example choose_content_list when only the circle
    // list was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
