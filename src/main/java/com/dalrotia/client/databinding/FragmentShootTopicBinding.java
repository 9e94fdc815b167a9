/*
 * Inflates fragment_shoot_topic and holds a ConstraintLayout root with a RecyclerView and a
 * SmartRefreshLayout found under it. The inflate overloads hand the inflated root to bind, and
 * bind is the only path to the private constructor. bind checks both ids in a fixed order and
 * throws on the first one missing, so a holder exists only when both views were found.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class FragmentShootTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout rvRefresh;

  private FragmentShootTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout rvRefresh) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.rvRefresh = rvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShootTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShootTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflating, so bind receives the layout's own root, never the
    // container.
    View root = inflater.inflate(R.layout.fragment_shoot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShootTopicBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed one breaks out naming the missing view.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_refresh;
      SmartRefreshLayout rvRefresh = rootView.findViewById(id);
      if (rvRefresh == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root of another type could raise ClassCastException.
      return new FragmentShootTopicBinding((ConstraintLayout) rootView, rvContent, rvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever id was last assigned before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
