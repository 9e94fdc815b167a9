/*
 * Wraps the activity_shoot_details layout, whose root is a SmartRefreshLayout holding back and
 * share images and a RecyclerView list. Inflation ends in bind. bind looks up the three children
 * and reuses the root itself as the srl field, so getRoot and srl return the same object.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class ActivityShootDetailsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rvShootList;

  /**
   * Same instance as rootView, set from the root cast in bind rather than an ID lookup.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Private so that instances come only from bind after its null checks.
   */
  private ActivityShootDetailsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull RecyclerView rvShootList,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rvShootList = rvShootList;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShootDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShootDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shoot_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShootDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // Three lookups in this order; id names the first absent one in the error.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rv_shoot_list;
      RecyclerView rvShootList = rootView.findViewById(id);
      if (rvShootList == null) {
        break missingId;
      }

      // No srl ID is searched; the root is cast instead, so a root that is not a
      // SmartRefreshLayout throws ClassCastException here.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new ActivityShootDetailsBinding((SmartRefreshLayout) rootView, ivBack, ivShare,
          rvShootList, srl);
    }
    // Reached only through a break, with id still on the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
