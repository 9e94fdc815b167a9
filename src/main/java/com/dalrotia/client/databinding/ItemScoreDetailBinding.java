/*
 * Maps the item_score_detail layout onto its ConstraintLayout root and four FontTextViews: line,
 * score_detail, score_detail_name and score_detail_time. inflate builds and optionally attaches
 * the tree, then calls bind. bind finds each child by ID in that order. It throws a
 * NullPointerException naming the first ID absent, so a returned binding has all four fields set.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemScoreDetailBinding implements ViewBinding {
  /**
   * Layout root as ConstraintLayout, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final FontTextView scoreDetail;

  @NonNull
  public final FontTextView scoreDetailName;

  @NonNull
  public final FontTextView scoreDetailTime;

  /**
   * Private, so construction goes through bind and its null checks.
   */
  private ItemScoreDetailBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView line,
      @NonNull FontTextView scoreDetail, @NonNull FontTextView scoreDetailName,
      @NonNull FontTextView scoreDetailTime) {
    this.rootView = rootView;
    this.line = line;
    this.scoreDetail = scoreDetail;
    this.scoreDetailName = scoreDetailName;
    this.scoreDetailTime = scoreDetailTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null parent and attach false; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that attaching depends only on the branch below.
    View root = inflater.inflate(R.layout.item_score_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws from addView here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // A missing line view breaks out at once, leaving id as R.id.line, so the score_detail views
    // are never checked.
    missingId: {
      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.score_detail;
      FontTextView scoreDetail = rootView.findViewById(id);
      if (scoreDetail == null) {
        break missingId;
      }

      id = R.id.score_detail_name;
      FontTextView scoreDetailName = rootView.findViewById(id);
      if (scoreDetailName == null) {
        break missingId;
      }

      id = R.id.score_detail_time;
      FontTextView scoreDetailTime = rootView.findViewById(id);
      if (scoreDetailTime == null) {
        break missingId;
      }

      // All four children were found to reach this line; a root that is not a ConstraintLayout
      // still throws ClassCastException at the cast.
      return new ItemScoreDetailBinding((ConstraintLayout) rootView, line, scoreDetail,
          scoreDetailName, scoreDetailTime);
    }
    // Only reached via a break; getResourceName turns the failed ID into its package:type/name
    // form for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
