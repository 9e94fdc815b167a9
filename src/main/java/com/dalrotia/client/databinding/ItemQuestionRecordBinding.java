/*
 * Wraps the item_question_record layout, a ConstraintLayout root with four FontTextView children,
 * exposing each child as a public final field. The inflate methods build the tree and call bind.
 * bind can also be used on its own for a root inflated elsewhere, as long as that root holds every
 * required id.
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

public final class ItemQuestionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvFinishTime;

  @NonNull
  public final FontTextView tvQuestion;

  @NonNull
  public final FontTextView tvScore;

  @NonNull
  public final FontTextView tvTitle;

  private ItemQuestionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvFinishTime, @NonNull FontTextView tvQuestion,
      @NonNull FontTextView tvScore, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.tvFinishTime = tvFinishTime;
    this.tvQuestion = tvQuestion;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower ConstraintLayout type, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. Passing true would make the inflater return parent
    // instead of the inflated root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.item_question_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_finish_time;
      FontTextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_question;
      FontTextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Ids are searched only within this root's subtree, so the same id names used in other item
      // layouts do not clash.
      id = R.id.tv_score;
      FontTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemQuestionRecordBinding((ConstraintLayout) rootView, tvFinishTime, tvQuestion,
          tvScore, tvTitle);
    }
    // Reached only through a break, so id always holds the last id tried, which is the one that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
