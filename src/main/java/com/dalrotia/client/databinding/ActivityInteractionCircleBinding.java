/*
 * Gives typed access to the views of the activity_interaction_circle layout: a ConstraintLayout
 * root, an ImageView, a RefreshRecyclerView and a nested title bar binding. Both inflate overloads
 * end in bind, and bind can also be called on a view tree that already exists. bind looks up every
 * required id and throws if one is missing, so a returned instance has every field set.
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
import com.dalrotia.client.widget.recyclerview.RefreshRecyclerView;

public final class ActivityInteractionCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCreateCircle;

  @NonNull
  public final RefreshRecyclerView rrList;

  @NonNull
  public final ItemSocialCircleTitleBinding titleBar;

  private ActivityInteractionCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCreateCircle, @NonNull RefreshRecyclerView rrList,
      @NonNull ItemSocialCircleTitleBinding titleBar) {
    this.rootView = rootView;
    this.ivCreateCircle = ivCreateCircle;
    this.rrList = rrList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached;
    // the caller must attach it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractionCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent can still supply layout params, then attaches
    // by hand; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_interaction_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractionCircleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.iv_create_circle;
      ImageView ivCreateCircle = rootView.findViewById(id);
      if (ivCreateCircle == null) {
        break missingId;
      }

      id = R.id.rr_list;
      RefreshRecyclerView rrList = rootView.findViewById(id);
      if (rrList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is an included layout, so its own binding resolves the views inside it, and
      // that bind can throw for ids missing there.
      ItemSocialCircleTitleBinding binding_titleBar = ItemSocialCircleTitleBinding.bind(titleBar);

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityInteractionCircleBinding((ConstraintLayout) rootView, ivCreateCircle,
          rrList, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
