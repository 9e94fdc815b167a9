/*
 * Gives typed, non-null access to every view in the question screen's layout, where one question
 * with up to seven answer slots is shown. The inflate methods create the view tree from the layout
 * resource and pass its root to bind. bind finds each required view beneath that root and stops at
 * the first id it cannot find, reporting that id by name. When all are present it builds the
 * binding through the private constructor, whose root is the layout's ConstraintLayout. Answer
 * slots come in parallel groups indexed 0 to 6: a text view, a state image and a container per
 * slot.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class ActivityQuestionBinding implements ViewBinding {
  /**
   * Same object bind received, already cast to ConstraintLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Parent layout for the answer area; the numbered slot views below are found separately, not
   * through this field.
   */
  @NonNull
  public final LinearLayout answer;

  /**
   * answer0 to answer6 are the seven answer texts; index n here lines up with answerStateN and
   * llAnswerN, so code that drives one slot should use the same number across all three groups.
   */
  @NonNull
  public final FontTextView answer0;

  @NonNull
  public final FontTextView answer1;

  @NonNull
  public final FontTextView answer2;

  @NonNull
  public final FontTextView answer3;

  @NonNull
  public final FontTextView answer4;

  @NonNull
  public final FontTextView answer5;

  @NonNull
  public final FontTextView answer6;

  @NonNull
  public final FontTextView answerParse;

  /**
   * State images for slots 0 to 6, paired by index with answer0 to answer6.
   */
  @NonNull
  public final ImageView answerState0;

  @NonNull
  public final ImageView answerState1;

  @NonNull
  public final ImageView answerState2;

  @NonNull
  public final ImageView answerState3;

  @NonNull
  public final ImageView answerState4;

  @NonNull
  public final ImageView answerState5;

  @NonNull
  public final ImageView answerState6;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final FontTextView correctAnswer;

  /**
   * Both this and questionTitle are WebView instances rather than text views, so their content is
   * loaded as web content, not set as plain text.
   */
  @NonNull
  public final WebView correctAnswerDesc;

  @NonNull
  public final ImageView ivBackImg;

  /**
   * Container for the answer explanation area, kept separate from the answerParse text view inside
   * it so the whole area can be handled at once.
   */
  @NonNull
  public final ConstraintLayout layoutAnswerParse;

  /**
   * Per-slot containers for indices 0 to 6, each matching the answer text and state image of the
   * same index.
   */
  @NonNull
  public final ConstraintLayout llAnswer0;

  @NonNull
  public final ConstraintLayout llAnswer1;

  @NonNull
  public final ConstraintLayout llAnswer2;

  @NonNull
  public final ConstraintLayout llAnswer3;

  @NonNull
  public final ConstraintLayout llAnswer4;

  @NonNull
  public final ConstraintLayout llAnswer5;

  @NonNull
  public final ConstraintLayout llAnswer6;

  @NonNull
  public final FontTextView questionNum;

  @NonNull
  public final WebView questionTitle;

  @NonNull
  public final FontTextView questionType;

  /**
   * Custom button type from the app's own widget package, found and cast like any other view.
   */
  @NonNull
  public final MyCustomButton submit;

  /**
   * Plain TextView, unlike most labels here, which use FontTextView.
   */
  @NonNull
  public final TextView timer;

  /**
   * Private, so instances only come from bind, and only after every lookup succeeded; all fields
   * are therefore non-null for the binding's whole life.
   */
  private ActivityQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout answer,
      @NonNull FontTextView answer0, @NonNull FontTextView answer1, @NonNull FontTextView answer2,
      @NonNull FontTextView answer3, @NonNull FontTextView answer4, @NonNull FontTextView answer5,
      @NonNull FontTextView answer6, @NonNull FontTextView answerParse,
      @NonNull ImageView answerState0, @NonNull ImageView answerState1,
      @NonNull ImageView answerState2, @NonNull ImageView answerState3,
      @NonNull ImageView answerState4, @NonNull ImageView answerState5,
      @NonNull ImageView answerState6, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull FontTextView correctAnswer,
      @NonNull WebView correctAnswerDesc, @NonNull ImageView ivBackImg,
      @NonNull ConstraintLayout layoutAnswerParse, @NonNull ConstraintLayout llAnswer0,
      @NonNull ConstraintLayout llAnswer1, @NonNull ConstraintLayout llAnswer2,
      @NonNull ConstraintLayout llAnswer3, @NonNull ConstraintLayout llAnswer4,
      @NonNull ConstraintLayout llAnswer5, @NonNull ConstraintLayout llAnswer6,
      @NonNull FontTextView questionNum, @NonNull WebView questionTitle,
      @NonNull FontTextView questionType, @NonNull MyCustomButton submit, @NonNull TextView timer) {
    this.rootView = rootView;
    this.answer = answer;
    this.answer0 = answer0;
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answer3 = answer3;
    this.answer4 = answer4;
    this.answer5 = answer5;
    this.answer6 = answer6;
    this.answerParse = answerParse;
    this.answerState0 = answerState0;
    this.answerState1 = answerState1;
    this.answerState2 = answerState2;
    this.answerState3 = answerState3;
    this.answerState4 = answerState4;
    this.answerState5 = answerState5;
    this.answerState6 = answerState6;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.correctAnswer = correctAnswer;
    this.correctAnswerDesc = correctAnswerDesc;
    this.ivBackImg = ivBackImg;
    this.layoutAnswerParse = layoutAnswerParse;
    this.llAnswer0 = llAnswer0;
    this.llAnswer1 = llAnswer1;
    this.llAnswer2 = llAnswer2;
    this.llAnswer3 = llAnswer3;
    this.llAnswer4 = llAnswer4;
    this.llAnswer5 = llAnswer5;
    this.llAnswer6 = llAnswer6;
    this.questionNum = questionNum;
    this.questionTitle = questionTitle;
    this.questionType = questionType;
    this.submit = submit;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: nothing is attached and the root gets no parent layout params, so the caller
   * must add getRoot to the screen itself.
   */
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the call returns the layout root itself; attaching
    // to parent is done separately below.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after addView still finds the views, because the search is limited to root and its
    // subtree.
    return bind(root);
  }

  /**
   * Any view whose subtree holds all the ids below can be bound, but the final cast then requires
   * it to be a ConstraintLayout.
   */
  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The search order is fixed: answer text views first, then state images, then the remaining
    // views, the seven slot containers, and the question and control views last. When several
    // views are absent only the earliest in this order is named.
    missingId: {
      id = R.id.answer;
      LinearLayout answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      // Each step stores its id before searching, so if this lookup fails id still holds the
      // slot-0 answer id when control leaves the block.
      id = R.id.answer_0;
      FontTextView answer0 = rootView.findViewById(id);
      if (answer0 == null) {
        break missingId;
      }

      id = R.id.answer_1;
      FontTextView answer1 = rootView.findViewById(id);
      if (answer1 == null) {
        break missingId;
      }

      id = R.id.answer_2;
      FontTextView answer2 = rootView.findViewById(id);
      if (answer2 == null) {
        break missingId;
      }

      id = R.id.answer_3;
      FontTextView answer3 = rootView.findViewById(id);
      if (answer3 == null) {
        break missingId;
      }

      id = R.id.answer_4;
      FontTextView answer4 = rootView.findViewById(id);
      if (answer4 == null) {
        break missingId;
      }

      id = R.id.answer_5;
      FontTextView answer5 = rootView.findViewById(id);
      if (answer5 == null) {
        break missingId;
      }

      id = R.id.answer_6;
      FontTextView answer6 = rootView.findViewById(id);
      if (answer6 == null) {
        break missingId;
      }

      id = R.id.answer_parse;
      FontTextView answerParse = rootView.findViewById(id);
      if (answerParse == null) {
        break missingId;
      }

      // State images are checked only after all seven answer texts were found, so a layout missing
      // both kinds reports an answer text first.
      id = R.id.answer_state_0;
      ImageView answerState0 = rootView.findViewById(id);
      if (answerState0 == null) {
        break missingId;
      }

      id = R.id.answer_state_1;
      ImageView answerState1 = rootView.findViewById(id);
      if (answerState1 == null) {
        break missingId;
      }

      id = R.id.answer_state_2;
      ImageView answerState2 = rootView.findViewById(id);
      if (answerState2 == null) {
        break missingId;
      }

      id = R.id.answer_state_3;
      ImageView answerState3 = rootView.findViewById(id);
      if (answerState3 == null) {
        break missingId;
      }

      id = R.id.answer_state_4;
      ImageView answerState4 = rootView.findViewById(id);
      if (answerState4 == null) {
        break missingId;
      }

      id = R.id.answer_state_5;
      ImageView answerState5 = rootView.findViewById(id);
      if (answerState5 == null) {
        break missingId;
      }

      id = R.id.answer_state_6;
      ImageView answerState6 = rootView.findViewById(id);
      if (answerState6 == null) {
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

      id = R.id.correct_answer;
      FontTextView correctAnswer = rootView.findViewById(id);
      if (correctAnswer == null) {
        break missingId;
      }

      // The result is assigned to a WebView variable, so a view with this id of another type would
      // fail with ClassCastException rather than reach the null check.
      id = R.id.correct_answer_desc;
      WebView correctAnswerDesc = rootView.findViewById(id);
      if (correctAnswerDesc == null) {
        break missingId;
      }

      id = R.id.iv_back_img;
      ImageView ivBackImg = rootView.findViewById(id);
      if (ivBackImg == null) {
        break missingId;
      }

      id = R.id.layout_answer_parse;
      ConstraintLayout layoutAnswerParse = rootView.findViewById(id);
      if (layoutAnswerParse == null) {
        break missingId;
      }

      // Slot containers are looked up after the explanation views; a missing ll_answer_0 is
      // reported only if every earlier view was found.
      id = R.id.ll_answer_0;
      ConstraintLayout llAnswer0 = rootView.findViewById(id);
      if (llAnswer0 == null) {
        break missingId;
      }

      id = R.id.ll_answer_1;
      ConstraintLayout llAnswer1 = rootView.findViewById(id);
      if (llAnswer1 == null) {
        break missingId;
      }

      id = R.id.ll_answer_2;
      ConstraintLayout llAnswer2 = rootView.findViewById(id);
      if (llAnswer2 == null) {
        break missingId;
      }

      id = R.id.ll_answer_3;
      ConstraintLayout llAnswer3 = rootView.findViewById(id);
      if (llAnswer3 == null) {
        break missingId;
      }

      id = R.id.ll_answer_4;
      ConstraintLayout llAnswer4 = rootView.findViewById(id);
      if (llAnswer4 == null) {
        break missingId;
      }

      id = R.id.ll_answer_5;
      ConstraintLayout llAnswer5 = rootView.findViewById(id);
      if (llAnswer5 == null) {
        break missingId;
      }

      id = R.id.ll_answer_6;
      ConstraintLayout llAnswer6 = rootView.findViewById(id);
      if (llAnswer6 == null) {
        break missingId;
      }

      id = R.id.question_num;
      FontTextView questionNum = rootView.findViewById(id);
      if (questionNum == null) {
        break missingId;
      }

      id = R.id.question_title;
      WebView questionTitle = rootView.findViewById(id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.question_type;
      FontTextView questionType = rootView.findViewById(id);
      if (questionType == null) {
        break missingId;
      }

      id = R.id.submit;
      MyCustomButton submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view exists under rootView.
      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      // Requires rootView to be the layout's ConstraintLayout root; another view type here throws
      // ClassCastException.
      return new ActivityQuestionBinding((ConstraintLayout) rootView, answer, answer0, answer1,
          answer2, answer3, answer4, answer5, answer6, answerParse, answerState0, answerState1,
          answerState2, answerState3, answerState4, answerState5, answerState6, constraintLayout2,
          constraintLayout3, correctAnswer, correctAnswerDesc, ivBackImg, layoutAnswerParse,
          llAnswer0, llAnswer1, llAnswer2, llAnswer3, llAnswer4, llAnswer5, llAnswer6, questionNum,
          questionTitle, questionType, submit, timer);
    }
    // Converts the id left by the failing step into its resource name, so the exception message
    // names the missing view, e.g. ending in ":id/timer" when only the timer is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
