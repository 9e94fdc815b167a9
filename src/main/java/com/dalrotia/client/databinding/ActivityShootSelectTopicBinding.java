/*
 * Binds the activity_shoot_select_topic layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up six child views by ID and either returns a binding that
 * holds all of them or throws, naming the first view it could not find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityShootSelectTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout rcRefresh;

  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final FontTextView tvTitle;

  private ActivityShootSelectTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull EditText edSearch, @NonNull ImageView ivBack,
      @NonNull SmartRefreshLayout rcRefresh, @NonNull RecyclerView rvTopics,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.rcRefresh = rcRefresh;
    this.rvTopics = rvTopics;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShootSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static ActivityShootSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own top view rather than parent, and
    // bind needs that view. parent still supplies layout params for the inflated root.
    View root = inflater.inflate(R.layout.activity_shoot_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShootSelectTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block with id still holding that lookup's ID. Only
    // the first missing view in this order is reported, and the lookups after it never run.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rc_refresh;
      SmartRefreshLayout rcRefresh = rootView.findViewById(id);
      if (rcRefresh == null) {
        break missingId;
      }

      id = R.id.rv_topics;
      RecyclerView rvTopics = rootView.findViewById(id);
      if (rvTopics == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every public field is non-null. The cast
      // requires the layout's top view to be a ConstraintLayout.
      return new ActivityShootSelectTopicBinding((ConstraintLayout) rootView, clTop, edSearch,
          ivBack, rcRefresh, rvTopics, tvTitle);
    }
    // getResourceName turns the numeric ID into a package:type/entry name. A missing ed_search
    // therefore gives a message ending in id/ed_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
