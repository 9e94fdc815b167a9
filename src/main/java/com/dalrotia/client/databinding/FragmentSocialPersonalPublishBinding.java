/*
 * Inflates fragment_social_personal_publish, whose root is a StateLayout containing a
 * RefreshRecyclerView. bind makes one real lookup, for rr_list. The public stateLayout field is
 * the root itself, obtained by cast, so getRoot and stateLayout return the same object.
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
import com.dalrotia.client.widget.recyclerview.RefreshRecyclerView;

public final class FragmentSocialPersonalPublishBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RefreshRecyclerView rrList;

  /**
   * Refers to the same object as rootView. No lookup backs it, so it can never be the view that
   * fails.
   */
  @NonNull
  public final StateLayout stateLayout;

  private FragmentSocialPersonalPublishBinding(@NonNull StateLayout rootView,
      @NonNull RefreshRecyclerView rrList, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.rrList = rrList;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialPersonalPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialPersonalPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives the StateLayout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_social_personal_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialPersonalPublishBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed one breaks out naming the missing view.
    int id;
    missingId: {
      id = R.id.rr_list;
      // The only lookup that can fail. If rr_list is absent, the break skips the cast and the
      // constructor.
      RefreshRecyclerView rrList = rootView.findViewById(id);
      if (rrList == null) {
        break missingId;
      }

      // No findViewById here, because the layout's root is itself the StateLayout. This cast
      // cannot yield null and never reaches the missing-id path; a root of another type throws
      // ClassCastException.
      StateLayout stateLayout = (StateLayout) rootView;

      // rootView and stateLayout are passed the same object, under two casts of one reference.
      return new FragmentSocialPersonalPublishBinding((StateLayout) rootView, rrList, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only rr_list can reach this throw, since it is the sole id assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
