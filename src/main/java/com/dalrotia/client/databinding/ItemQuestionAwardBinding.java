/*
 * Holds typed references to the two FontTextView children of the item_question_award layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which looks up each child by id. The
 * constructor is private, so bind is the only path that creates an instance, and every field it
 * fills is non-null.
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

public final class ItemQuestionAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvMonthDay;

  @NonNull
  public final FontTextView tvYear;

  private ItemQuestionAwardBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvMonthDay, @NonNull FontTextView tvYear) {
    this.rootView = rootView;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attachToParent is true. That way parent only supplies
    // layout params, and the returned view is the layout's own root, which bind expects; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.item_question_award, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionAwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id;
    // for example, a missing tv_year leaves id at R.id.tv_year.
    missingId: {
      id = R.id.tv_month_day;
      FontTextView tvMonthDay = rootView.findViewById(id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_year;
      FontTextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      return new ItemQuestionAwardBinding((LinearLayout) rootView, tvMonthDay, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
