/*
 * Binds the views of the activity_lost_details layout, including a nested title bar, to typed
 * final fields. inflate builds the layout and passes its root to bind. bind finds each required id
 * under that root in a fixed order and throws NullPointerException naming the first one missing;
 * only when all are found does it call the private constructor. The title bar is stored as its own
 * CommonTitleBarRed2Binding rather than as a plain view. The root must be a ConstraintLayout,
 * because bind casts to it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class ActivityLostDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView annex;

  @NonNull
  public final FontTextView date;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etName;

  @NonNull
  public final MyCustomButton hint;

  @NonNull
  public final ImageView ivTopBackground;

  @NonNull
  public final FontTextView name;

  /**
   * Holds the nested binding made from the view with id title_bar, not that view itself.
   */
  @NonNull
  public final CommonTitleBarRed2Binding titleBar;

  @NonNull
  public final FontTextView tvWorkType;

  @NonNull
  public final MyCustomButton uploadAnnex;

  @NonNull
  public final FontTextView work;

  private ActivityLostDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView annex, @NonNull FontTextView date, @NonNull EditText etDate,
      @NonNull EditText etName, @NonNull MyCustomButton hint, @NonNull ImageView ivTopBackground,
      @NonNull FontTextView name, @NonNull CommonTitleBarRed2Binding titleBar,
      @NonNull FontTextView tvWorkType, @NonNull MyCustomButton uploadAnnex,
      @NonNull FontTextView work) {
    this.rootView = rootView;
    this.annex = annex;
    this.date = date;
    this.etDate = etDate;
    this.etName = etName;
    this.hint = hint;
    this.ivTopBackground = ivTopBackground;
    this.name = name;
    this.titleBar = titleBar;
    this.tvWorkType = tvWorkType;
    this.uploadAnnex = uploadAnnex;
    this.work = work;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root, not the
    // parent. Attaching happens afterwards and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_lost_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLostDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.annex;
      FontTextView annex = rootView.findViewById(id);
      if (annex == null) {
        break missingId;
      }

      id = R.id.date;
      FontTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.et_date;
      EditText etDate = rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.hint;
      MyCustomButton hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_top_background;
      ImageView ivTopBackground = rootView.findViewById(id);
      if (ivTopBackground == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Only the title bar's presence is checked here, so it is found as a plain View. It is
      // handed to CommonTitleBarRed2Binding.bind before the remaining lookups run, so that call
      // happens even if a later view such as tv_work_type turns out to be missing.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarRed2Binding binding_titleBar = CommonTitleBarRed2Binding.bind(titleBar);

      id = R.id.tv_work_type;
      FontTextView tvWorkType = rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      id = R.id.upload_annex;
      MyCustomButton uploadAnnex = rootView.findViewById(id);
      if (uploadAnnex == null) {
        break missingId;
      }

      id = R.id.work;
      FontTextView work = rootView.findViewById(id);
      if (work == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind was given a view of another
      // type.
      return new ActivityLostDetailsBinding((ConstraintLayout) rootView, annex, date, etDate,
          etName, hint, ivTopBackground, name, binding_titleBar, tvWorkType, uploadAnnex, work);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if annex and date were found but et_date was not, the name ends in id/et_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
