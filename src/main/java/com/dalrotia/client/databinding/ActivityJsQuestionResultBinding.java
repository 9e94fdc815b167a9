/*
 * Holds typed references to every view of the activity_js_question_result layout. Its
 * ConstraintLayout root contains two inner ConstraintLayouts, several TextViews, an ImageView, a
 * MyCustomButton and a FontTextView. Callers either inflate a fresh tree or bind an existing one;
 * inflate delegates to bind after creating the views. bind checks the thirteen child ids one at a
 * time and builds the holder only when all are present; otherwise it throws. There are no nested
 * bindings here, so each field is exactly the view its lookup returned.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class ActivityJsQuestionResultBinding implements ViewBinding {
  /**
   * Private root that bind casts from the passed view. getRoot is its only accessor, and the
   * public fields below cover the children only.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addScore;

  @NonNull
  public final TextView answerState;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView finishTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView score;

  @NonNull
  public final MyCustomButton start;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final TextView useTime;

  @NonNull
  public final TextView userName;

  private ActivityJsQuestionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addScore, @NonNull TextView answerState,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull TextView error, @NonNull TextView finishTime, @NonNull ImageView ivBack,
      @NonNull TextView rate, @NonNull TextView score, @NonNull MyCustomButton start,
      @NonNull FontTextView tvTitle, @NonNull TextView useTime, @NonNull TextView userName) {
    this.rootView = rootView;
    this.addScore = addScore;
    this.answerState = answerState;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.error = error;
    this.finishTime = finishTime;
    this.ivBack = ivBack;
    this.rate = rate;
    this.score = score;
    this.start = start;
    this.tvTitle = tvTitle;
    this.useTime = useTime;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJsQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so no parent's layout params are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJsQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent, when present, only sets the root's
    // layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_js_question_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJsQuestionResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and each search covers the root and all its descendants, so a
      // matching id anywhere in the tree satisfies it.
      id = R.id.add_score;
      TextView addScore = rootView.findViewById(id);
      if (addScore == null) {
        break missingId;
      }

      id = R.id.answer_state;
      TextView answerState = rootView.findViewById(id);
      if (answerState == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.finish_time;
      TextView finishTime = rootView.findViewById(id);
      if (finishTime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.start;
      MyCustomButton start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.use_time;
      TextView useTime = rootView.findViewById(id);
      if (useTime == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Every local here has passed its null check; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ActivityJsQuestionResultBinding((ConstraintLayout) rootView, addScore, answerState,
          constraintLayout2, constraintLayout3, error, finishTime, ivBack, rate, score, start,
          tvTitle, useTime, userName);
    }
    // id still holds the value from the lookup that failed. For example, if only use_time is
    // absent, the eleven earlier lookups pass and the break comes from R.id.use_time. The
    // exception then names that id instead of failing later on a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
