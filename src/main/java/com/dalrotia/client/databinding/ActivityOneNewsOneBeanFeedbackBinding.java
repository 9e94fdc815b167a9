/*
 * Wraps the views of the activity_one_news_one_bean_feedback layout in typed final fields so
 * callers can reach them without repeated lookups. Both inflate overloads end in bind. bind
 * resolves every required child of the root by id, binds the included title bar, and only then
 * calls the private constructor, so an instance exists only when all ten views were found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsOneBeanFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView confirmButton;

  @NonNull
  public final EditText content;

  @NonNull
  public final FontTextView feedbackList;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Holds a nested binding for the included title bar rather than a View, so its children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final CommonStoreTitleBarBinding titleBar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityOneNewsOneBeanFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView confirmButton, @NonNull EditText content,
      @NonNull FontTextView feedbackList, @NonNull LinearLayout linearLayout10,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4,
      @NonNull RadioGroup radioGroup, @NonNull CommonStoreTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.content = content;
    this.feedbackList = feedbackList;
    this.linearLayout10 = linearLayout10;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioGroup = radioGroup;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneBeanFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds the root by hand afterwards, so bind receives the layout's
   * own root rather than the parent that inflate returns when attaching; parent still supplies
   * layout params. parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityOneNewsOneBeanFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_news_one_bean_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneBeanFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and any null breaks out of this block, so at the
    // throw below id names the first missing view in this order.
    missingId: {
      id = R.id.confirm_button;
      FontTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.feedback_list;
      FontTextView feedbackList = rootView.findViewById(id);
      if (feedbackList == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = rootView.findViewById(id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton4;
      RadioButton radioButton4 = rootView.findViewById(id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is found as a plain View and handed to CommonStoreTitleBarBinding.bind,
      // which resolves its children.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonStoreTitleBarBinding binding_titleBar = CommonStoreTitleBarBinding.bind(titleBar);

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here after every lookup succeeded.
      return new ActivityOneNewsOneBeanFeedbackBinding((ConstraintLayout) rootView, confirmButton,
          content, feedbackList, linearLayout10, radioButton1, radioButton2, radioButton3,
          radioButton4, radioGroup, binding_titleBar);
    }
    // For example, if radioButton3 is absent, the lookups for confirm_button through radioButton2
    // succeed, id holds R.id.radioButton3, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
