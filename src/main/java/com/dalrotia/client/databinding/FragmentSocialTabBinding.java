/*
 * Inflates fragment_social_tab and binds a LinearLayout root with one RefreshRecyclerView child.
 * Both inflate overloads finish in bind, which either returns the holder or throws naming rr_list.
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

public final class FragmentSocialTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerView rrList;

  private FragmentSocialTabBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecyclerView rrList) {
    this.rootView = rootView;
    this.rrList = rrList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the returned view as the layout's root, which bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_social_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialTabBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed one breaks out naming the missing view.
    int id;
    missingId: {
      id = R.id.rr_list;
      // The result is cast to RefreshRecyclerView on assignment. A different view class under
      // rr_list throws ClassCastException rather than breaking out.
      RefreshRecyclerView rrList = rootView.findViewById(id);
      if (rrList == null) {
        break missingId;
      }

      // The root cast happens only after rr_list is found.
      return new FragmentSocialTabBinding((LinearLayout) rootView, rrList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
