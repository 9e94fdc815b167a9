/*
 * Binds the activity_hot_theme layout: a LinearLayout root with a RefreshRecyclerView and an
 * included title bar. The title bar is wrapped in its own CommonTitleBarRedBinding. inflate
 * creates the views and calls bind; bind resolves both IDs and throws NullPointerException naming
 * the first one missing.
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
import com.dalrotia.client.widget.recyclerview.RefreshRecyclerView;

public final class ActivityHotThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerView rrList;

  /**
   * This is a nested binding for the included title bar, not the view itself.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ActivityHotThemeBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecyclerView rrList, @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.rrList = rrList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the inflated root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_hot_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotThemeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // A break leaves id at the failing lookup: for example, R.id.title_bar when only the list is
    // present.
    missingId: {
      id = R.id.rr_list;
      RefreshRecyclerView rrList = (RefreshRecyclerView) rootView.findViewById(id);
      if (rrList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Kept as a plain View because only the nested binding needs its concrete type.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      // The root is cast to LinearLayout only here, after both lookups have succeeded.
      return new ActivityHotThemeBinding((LinearLayout) rootView, rrList, binding_titleBar);
    }
    // Names the missing view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
