/*
 * Holds typed references to the views of the item_score_task layout: one ImageView and five
 * FontTextView children under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up each child id in a fixed order. It either builds the holder or throws, naming the first
 * id it could not find. The fields are set once in the private constructor, so a binding reflects
 * the view tree as it stood when bind ran.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Instances come only from bind, because the constructor is private and bind passes only views it
 * has already checked for null.
 */
public final class ItemScoreTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final FontTextView jump;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final FontTextView scoreDetailName;

  @NonNull
  public final FontTextView scoreDetailTime;

  @NonNull
  public final FontTextView taskNum;

  private ItemScoreTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView4,
      @NonNull FontTextView jump, @NonNull FontTextView line,
      @NonNull FontTextView scoreDetailName, @NonNull FontTextView scoreDetailTime,
      @NonNull FontTextView taskNum) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.jump = jump;
    this.line = line;
    this.scoreDetailName = scoreDetailName;
    this.scoreDetailTime = scoreDetailTime;
    this.taskNum = taskNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not
    // attached, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here. The addView below does the attaching, and bind always receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_score_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order of this block. If both jump and line were absent, the exception
    // would name jump, because jump is checked first.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.jump;
      FontTextView jump = rootView.findViewById(id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.task_num;
      FontTextView taskNum = rootView.findViewById(id);
      if (taskNum == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException, and only after all six lookups have succeeded.
      return new ItemScoreTaskBinding((ConstraintLayout) rootView, imageView4, jump, line,
          scoreDetailName, scoreDetailTime, taskNum);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message names
    // the view by its layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
