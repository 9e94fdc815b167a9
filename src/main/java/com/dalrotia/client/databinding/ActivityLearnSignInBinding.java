/*
 * Gives typed access to the views of the activity_learn_sign_in layout. Both inflate overloads
 * inflate the layout and end in bind, and bind can also be called directly on a view inflated
 * elsewhere. bind looks up sixteen ids under the root in a fixed order and stops at the first one
 * that is absent. Only when all sixteen are found does it build the instance through the private
 * constructor, so every field of a returned binding is set.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps only final references into one view tree, so binding a fresh inflation needs a new
 * instance from inflate or bind.
 */
public final class ActivityLearnSignInBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so a layout whose root is not a ConstraintLayout
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout competitionQuestion;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LinearLayout dailyQuestion;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout myWorks;

  @NonNull
  public final FontTextView questionTitle;

  @NonNull
  public final FontTextView questionType;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MyCustomButton signIn;

  @NonNull
  public final ImageView star;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final FontTextView userName;

  @NonNull
  public final LinearLayout weekLabel;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityLearnSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout competitionQuestion, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull LinearLayout dailyQuestion,
      @NonNull ImageView ivBack, @NonNull View line, @NonNull LinearLayout myWorks,
      @NonNull FontTextView questionTitle, @NonNull FontTextView questionType,
      @NonNull RecyclerView rvList, @NonNull MyCustomButton signIn, @NonNull ImageView star,
      @NonNull FontTextView tvTitle, @NonNull CircleImageView userIcon,
      @NonNull FontTextView userName, @NonNull LinearLayout weekLabel) {
    this.rootView = rootView;
    this.competitionQuestion = competitionQuestion;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.dailyQuestion = dailyQuestion;
    this.ivBack = ivBack;
    this.line = line;
    this.myWorks = myWorks;
    this.questionTitle = questionTitle;
    this.questionType = questionType;
    this.rvList = rvList;
    this.signIn = signIn;
    this.star = star;
    this.tvTitle = tvTitle;
    this.userIcon = userIcon;
    this.userName = userName;
    this.weekLabel = weekLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params; attaching
    // through addView below keeps root as the layout's own root rather than the parent that
    // inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_learn_sign_in, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnSignInBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    // Each step writes id before searching, so a break leaves id holding the absent view's id;
    // passing every check reaches the return and skips the error path after the block.
    missingId: {
      // Lookups follow field order: if both star and user_name were absent, the block breaks at
      // star and only star's name is reported.
      id = R.id.competition_question;
      LinearLayout competitionQuestion = rootView.findViewById(id);
      if (competitionQuestion == null) {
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

      id = R.id.daily_question;
      LinearLayout dailyQuestion = rootView.findViewById(id);
      if (dailyQuestion == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.my_works;
      LinearLayout myWorks = rootView.findViewById(id);
      if (myWorks == null) {
        break missingId;
      }

      id = R.id.question_title;
      FontTextView questionTitle = rootView.findViewById(id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.question_type;
      FontTextView questionType = rootView.findViewById(id);
      if (questionType == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sign_in;
      MyCustomButton signIn = rootView.findViewById(id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // The generic findViewById casts to the declared type, so a view with this id but another
      // class throws ClassCastException instead of breaking out.
      CircleImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      FontTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.week_label;
      LinearLayout weekLabel = rootView.findViewById(id);
      if (weekLabel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new ActivityLearnSignInBinding((ConstraintLayout) rootView, competitionQuestion,
          constraintLayout2, constraintLayout3, dailyQuestion, ivBack, line, myWorks, questionTitle,
          questionType, rvList, signIn, star, tvTitle, userIcon, userName, weekLabel);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the layout id
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
