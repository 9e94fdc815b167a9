/*
 * Inflates fragment_shoot_topic_user and binds its single required child, a RecyclerView, under a
 * ConstraintLayout root. inflate delegates to bind, which either returns the holder or throws
 * naming the missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class FragmentShootTopicUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideos;

  private FragmentShootTopicUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideos) {
    this.rootView = rootView;
    this.rvVideos = rvVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShootTopicUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShootTopicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view as the inflated root. This
    // matters because bind casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_shoot_topic_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShootTopicUserBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed one breaks out naming the missing view.
    int id;
    missingId: {
      // With only one lookup, the failure message can only ever name rv_videos.
      id = R.id.rv_videos;
      RecyclerView rvVideos = rootView.findViewById(id);
      if (rvVideos == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentShootTopicUserBinding((ConstraintLayout) rootView, rvVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view the same way they would see a
    // null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
