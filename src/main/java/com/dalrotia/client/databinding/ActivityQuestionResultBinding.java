/*
 * Binds the views of the question result screen, which shows a user icon, name, labels, an answer
 * state text and a back button, to typed, non-null fields. Inflating goes through the layout
 * resource and then bind, which searches the root's subtree for each required id in turn. The
 * first id not found aborts with an exception naming it. Otherwise the private constructor stores
 * the root, cast to ConstraintLayout, with the views found.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityQuestionResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerState;

  @NonNull
  public final MyCustomButton backBtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView finishImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Typed as the circular image view class from the imported library, so bind casts the found view
   * to it.
   */
  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, after every lookup succeeded, so all fields are non-null.
   */
  private ActivityQuestionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerState, @NonNull MyCustomButton backBtn,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView finishImg, @NonNull ImageView ivBack, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull FontTextView tvTitle, @NonNull CircleImageView userIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.answerState = answerState;
    this.backBtn = backBtn;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.finishImg = finishImg;
    this.ivBack = ivBack;
    this.label1 = label1;
    this.label2 = label2;
    this.tvTitle = tvTitle;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is left unattached and without parent layout params.
   */
  @NonNull
  public static ActivityQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false so the returned view is the layout root, which bind needs; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_question_result, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order and each stores its id first, so on failure id names the
    // earliest missing view in this sequence.
    missingId: {
      id = R.id.answer_state;
      TextView answerState = rootView.findViewById(id);
      if (answerState == null) {
        break missingId;
      }

      id = R.id.back_btn;
      MyCustomButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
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

      id = R.id.finish_img;
      ImageView finishImg = rootView.findViewById(id);
      if (finishImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The found view is cast to the library's circle image type; a plain image view with this id
      // throws ClassCastException instead of returning null.
      id = R.id.user_icon;
      CircleImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; binding any other view type with the same children
      // throws ClassCastException here.
      return new ActivityQuestionResultBinding((ConstraintLayout) rootView, answerState, backBtn,
          constraintLayout2, constraintLayout3, finishImg, ivBack, label1, label2, tvTitle,
          userIcon, userName);
    }
    // The resource name of the failed id makes the message readable, e.g. ending in
    // ":id/user_name" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
