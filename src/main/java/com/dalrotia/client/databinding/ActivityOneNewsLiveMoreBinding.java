/*
 * Binds the activity_one_news_live_more layout: a ConstraintLayout root holding a RecyclerView, a
 * SmartRefreshLayout and an included title bar. inflate creates the views and passes the root to
 * bind. bind checks the three ids in order and wraps the title bar view in its own nested binding.
 * A missing id ends in a NullPointerException naming that id.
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

public final class ActivityOneNewsLiveMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTopicItem;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * A nested binding built from the view with the title_bar id, not the raw view.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ActivityOneNewsLiveMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTopicItem, @NonNull SmartRefreshLayout srl,
      @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.rvTopicItem = rvTopicItem;
    this.srl = srl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsLiveMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_news_live_more, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsLiveMoreBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out on the first null leaves id pointing at that view.
    missingId: {
      id = R.id.rv_topic_item;
      RecyclerView rvTopicItem = rootView.findViewById(id);
      if (rvTopicItem == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here; no lookups remain after it in
      // this method.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      return new ActivityOneNewsLiveMoreBinding((ConstraintLayout) rootView, rvTopicItem, srl,
          binding_titleBar);
    }
    // For example, with rv_topic_item and srl present but title_bar absent, the message reads
    // "Missing required view with ID: " followed by a name of the form package:id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
