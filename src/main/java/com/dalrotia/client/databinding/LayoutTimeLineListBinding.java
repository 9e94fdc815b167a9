/*
 * Wraps layout_time_line_list: a LinearLayout root with one RecyclerView found by the id rv_list.
 * bind either returns a holder with both references or throws NullPointerException naming rv_list
 * when that view is absent.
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

import com.dalrotia.client.R;

public final class LayoutTimeLineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private LayoutTimeLineListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeLineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_time_line_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeLineListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_list;
      // findViewById searches the root and all its descendants, so rv_list may sit at any depth in
      // the layout.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with ClassCastException after
      // the child check has passed.
      return new LayoutTimeLineListBinding((LinearLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
