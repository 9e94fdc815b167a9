/*
 * Binds the layout activity_one_news_score_detail, with a ConstraintLayout root, to its
 * RecyclerView, SmartRefreshLayout and a nested CommonTitleBarRedBinding for the title bar. bind
 * checks rv_topic_item, srl and title_bar in that order and builds the object only when all three
 * exist.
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

public final class ActivityOneNewsScoreDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTopicItem;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Built from the title_bar view by CommonTitleBarRedBinding.bind, so the bar's children are
   * reached through it.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ActivityOneNewsScoreDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityOneNewsScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the root that bind expects; parent
    // only shapes its layout params, and a true attachToParent needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_one_news_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsScoreDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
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
      // Delegated only after title_bar is found and as the last step before construction, so
      // anything the nested bind raises comes after all three ids here have been confirmed.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      return new ActivityOneNewsScoreDetailBinding((ConstraintLayout) rootView, rvTopicItem, srl,
          binding_titleBar);
    }
    // Example: srl missing while rv_topic_item exists leaves id at R.id.srl, so the message names
    // package:id/srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
