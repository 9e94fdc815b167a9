/*
 * Binds the item_question_award_user layout, a LinearLayout root with four FontTextView children,
 * to final fields so callers reach them without repeated lookups. The inflate overloads create the
 * view tree and hand its root to bind. bind checks all four ids in a fixed order and either
 * returns a full instance or throws, naming the first id it could not find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemQuestionAwardUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView useTime;

  @NonNull
  public final FontTextView userName;

  @NonNull
  public final FontTextView userScore;

  @NonNull
  public final FontTextView userSort;

  private ItemQuestionAwardUserBinding(@NonNull LinearLayout rootView, @NonNull FontTextView useTime,
      @NonNull FontTextView userName, @NonNull FontTextView userScore,
      @NonNull FontTextView userSort) {
    this.rootView = rootView;
    this.useTime = useTime;
    this.userName = userName;
    this.userScore = userScore;
    this.userSort = userSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionAwardUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionAwardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_award_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionAwardUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order use_time, user_name, user_score, user_sort. If both user_name and
    // user_sort are absent, only user_name is reported, since the first null breaks out.
    missingId: {
      id = R.id.use_time;
      FontTextView useTime = rootView.findViewById(id);
      if (useTime == null) {
        break missingId;
      }

      id = R.id.user_name;
      FontTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_score;
      FontTextView userScore = rootView.findViewById(id);
      if (userScore == null) {
        break missingId;
      }

      id = R.id.user_sort;
      FontTextView userSort = rootView.findViewById(id);
      if (userSort == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root type gives
      // ClassCastException, not the missing-view error.
      return new ItemQuestionAwardUserBinding((LinearLayout) rootView, useTime, userName, userScore,
          userSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
