/*
 * Binds res_state_layout, whose root is a StateLayout. No child views are looked up, so the
 * binding only exposes that root. The inflate methods create the root and pass it to bind, which
 * checks it for null and casts it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.StateLayout;

public final class ResStateLayoutBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  private ResStateLayoutBinding(@NonNull StateLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.res_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResStateLayoutBinding bind(@NonNull View rootView) {
    // The check is explicit because the annotation is not enforced at run time. Without it, a null
    // would pass the cast, since casting null succeeds, and would be stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a StateLayout throws ClassCastException here. Because no IDs are looked
    // up, a missing-view message cannot occur for this layout.
    return new ResStateLayoutBinding((StateLayout) rootView);
  }
}
