/*
 * Binds R.layout.minewen_activity: a LinearLayout root holding two RecyclerViews, a
 * SmartRefreshLayout and a top title wrapped in CommonProvincetitleBackBarBinding. bind looks up
 * rvMenu, srl, top_title and typeRecyclerView in that order and wraps the title view as soon as it
 * is found. The first missing id stops the sequence and is reported by resource name, so the
 * private constructor receives only non-null views.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class MinewenActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rvMenu and typeRecyclerView share a type and differ only by id, so swapping their ids in the
   * layout would silently swap these fields.
   */
  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final CommonProvincetitleBackBarBinding topTitle;

  @NonNull
  public final RecyclerView typeRecyclerView;

  private MinewenActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMenu,
      @NonNull SmartRefreshLayout srl, @NonNull CommonProvincetitleBackBarBinding topTitle,
      @NonNull RecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.rvMenu = rvMenu;
    this.srl = srl;
    this.topTitle = topTitle;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinewenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinewenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here. The view is added afterwards only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.minewen_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinewenActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rvMenu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // The nested bind runs before typeRecyclerView is looked up, so any exception it throws
      // surfaces before a missing typeRecyclerView would be reported.
      CommonProvincetitleBackBarBinding binding_topTitle = CommonProvincetitleBackBarBinding.bind(topTitle);

      id = R.id.typeRecyclerView;
      RecyclerView typeRecyclerView = rootView.findViewById(id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other view type throws ClassCastException.
      return new MinewenActivityBinding((LinearLayout) rootView, rvMenu, srl, binding_topTitle,
          typeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
