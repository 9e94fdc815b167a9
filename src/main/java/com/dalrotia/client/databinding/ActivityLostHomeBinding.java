/*
 * Binds the activity_lost_home layout's background image, two RecyclerViews and nested title bar
 * to typed final fields. inflate builds the layout and passes its root to bind, which checks each
 * required id in turn. A missing id makes bind throw NullPointerException naming it, so an
 * instance always has every field set. The title bar is wrapped in its own
 * CommonTitleBarRed2Binding instead of being stored as a view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityLostHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopBackground;

  @NonNull
  public final RecyclerView rvLostSort;

  @NonNull
  public final RecyclerView rvLostSortType;

  @NonNull
  public final CommonTitleBarRed2Binding titleBar;

  private ActivityLostHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopBackground, @NonNull RecyclerView rvLostSort,
      @NonNull RecyclerView rvLostSortType, @NonNull CommonTitleBarRed2Binding titleBar) {
    this.rootView = rootView;
    this.ivTopBackground = ivTopBackground;
    this.rvLostSort = rvLostSort;
    this.rvLostSortType = rvLostSortType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLostHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLostHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root; attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_lost_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLostHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_top_background;
      ImageView ivTopBackground = rootView.findViewById(id);
      if (ivTopBackground == null) {
        break missingId;
      }

      id = R.id.rv_lost_sort;
      RecyclerView rvLostSort = rootView.findViewById(id);
      if (rvLostSort == null) {
        break missingId;
      }

      id = R.id.rv_lost_sort_type;
      RecyclerView rvLostSortType = rootView.findViewById(id);
      if (rvLostSortType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View because only its presence is checked before it goes to
      // CommonTitleBarRed2Binding.bind.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarRed2Binding binding_titleBar = CommonTitleBarRed2Binding.bind(titleBar);

      return new ActivityLostHomeBinding((ConstraintLayout) rootView, ivTopBackground, rvLostSort,
          rvLostSortType, binding_titleBar);
    }
    // If, say, rv_lost_sort_type is missing, id equals R.id.rv_lost_sort_type at the break and the
    // message names it; title_bar is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
