/*
 * Binding for the activity_apply_type layout: a red common title bar and a RecyclerView list. bind
 * resolves both by id. It wraps the included title bar in CommonTitleBarRedBinding and throws
 * NullPointerException naming the first missing view, so callers never get a binding with null
 * fields.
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

/** View binding for R.layout.activity_apply_type. */
public final class ActivityApplyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;
  @NonNull
  public final RecyclerView rvList;

  private ActivityApplyTypeBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBarRedBinding titleBar, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done unattached, and attaching is done by hand, so the root passed to bind is
    // always the layout's own view.
    View root = inflater.inflate(R.layout.activity_apply_type, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivityApplyTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, and a break carries the missing view's id to the exception
    // below.
    missingId: {
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) break missingId;
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) break missingId;
      // The root is cast to LinearLayout; a different root type fails with ClassCastException.
      return new ActivityApplyTypeBinding((LinearLayout) rootView, binding_titleBar, rvList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
