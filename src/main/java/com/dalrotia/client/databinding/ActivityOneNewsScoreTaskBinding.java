/*
 * Holds typed references to the views of the activity_one_news_score_task layout, so callers avoid
 * repeated findViewById lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required child by ID, wraps the included title bar in its own
 * CommonTitleBarRedBinding, and hands everything to the private constructor. An instance exists
 * only once every lookup has succeeded, so no field is null. A missing ID ends in a
 * NullPointerException that names it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsScoreTaskBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, the ViewBinding accessor; its ConstraintLayout
   * type matches the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout exchangeLayout;

  @NonNull
  public final RecyclerView rvTopicItem;

  @NonNull
  public final FontTextView scoreDetail;

  @NonNull
  public final FontTextView scoreExchange;

  @NonNull
  public final TextView scoreRule;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * A nested binding rather than a raw View, so the title bar's own children are reached through
   * this object.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final FontTextView totalScore;

  private ActivityOneNewsScoreTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout exchangeLayout, @NonNull RecyclerView rvTopicItem,
      @NonNull FontTextView scoreDetail, @NonNull FontTextView scoreExchange,
      @NonNull TextView scoreRule, @NonNull SmartRefreshLayout srl,
      @NonNull CommonTitleBarRedBinding titleBar, @NonNull ConstraintLayout topLayout,
      @NonNull FontTextView totalScore) {
    this.rootView = rootView;
    this.exchangeLayout = exchangeLayout;
    this.rvTopicItem = rvTopicItem;
    this.scoreDetail = scoreDetail;
    this.scoreExchange = scoreExchange;
    this.scoreRule = scoreRule;
    this.srl = srl;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.totalScore = totalScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsScoreTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: with no parent, no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsScoreTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; supplying parent still lets
    // the inflater build layout params suited to it. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_one_news_score_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsScoreTaskBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup breaks out at its first null result; reaching the return means all nine views
    // were found.
    missingId: {
      id = R.id.exchange_layout;
      LinearLayout exchangeLayout = rootView.findViewById(id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.rv_topic_item;
      RecyclerView rvTopicItem = rootView.findViewById(id);
      if (rvTopicItem == null) {
        break missingId;
      }

      id = R.id.score_detail;
      FontTextView scoreDetail = rootView.findViewById(id);
      if (scoreDetail == null) {
        break missingId;
      }

      id = R.id.score_exchange;
      FontTextView scoreExchange = rootView.findViewById(id);
      if (scoreExchange == null) {
        break missingId;
      }

      id = R.id.score_rule;
      TextView scoreRule = rootView.findViewById(id);
      if (scoreRule == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because only the included layout's root is needed to build the
      // nested binding on the next line.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_score;
      FontTextView totalScore = rootView.findViewById(id);
      if (totalScore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityOneNewsScoreTaskBinding((ConstraintLayout) rootView, exchangeLayout,
          rvTopicItem, scoreDetail, scoreExchange, scoreRule, srl, binding_titleBar, topLayout,
          totalScore);
    }
    // Example: if score_rule is absent, the four earlier lookups have succeeded and id still
    // equals R.id.score_rule. getResourceName turns it into the package:type/entry form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
