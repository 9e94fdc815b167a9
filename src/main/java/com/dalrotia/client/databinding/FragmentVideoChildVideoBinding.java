/*
 * Binds the fragment_video_child_video layout, whose root is a SmartRefreshLayout, to a binding
 * that holds its single RecyclerView. inflate creates the view unattached, adds it to the parent
 * on request and delegates to bind, which finds rv_videos or throws.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class FragmentVideoChildVideoBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvVideos;

  private FragmentVideoChildVideoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvVideos) {
    this.rootView = rootView;
    this.rvVideos = rvVideos;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoChildVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoChildVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView rather than the inflater, so attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_video_child_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoChildVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.rv_videos;
      RecyclerView rvVideos = rootView.findViewById(id);
      if (rvVideos == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing rv_videos is reported before a wrong
      // root type could raise ClassCastException.
      return new FragmentVideoChildVideoBinding((SmartRefreshLayout) rootView, rvVideos);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
