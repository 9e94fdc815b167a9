/*
 * Gives callers the popup_learn_user_info layout's root ConstraintLayout and nine child views as
 * typed fields, including two EditText fields and two plain View lines. The inflate overloads
 * inflate the layout without attaching it, optionally add it to parent, then pass the root to
 * bind. bind looks up all nine IDs in a fixed order and either builds the instance or throws, so
 * no field is ever null.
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

public final class PopupLearnUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final FontTextView phoneLabel;

  @NonNull
  public final MyCustomButton start;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView usersNameLabel;

  private PopupLearnUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull EditText etPhone, @NonNull EditText etUserName, @NonNull View line1,
      @NonNull View line2, @NonNull FontTextView phoneLabel, @NonNull MyCustomButton start,
      @NonNull FontTextView tvTitle, @NonNull FontTextView usersNameLabel) {
    this.rootView = rootView;
    this.close = close;
    this.etPhone = etPhone;
    this.etUserName = etUserName;
    this.line1 = line1;
    this.line2 = line2;
    this.phoneLabel = phoneLabel;
    this.start = start;
    this.tvTitle = tvTitle;
    this.usersNameLabel = usersNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLearnUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root from its layout
    // attributes, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLearnUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because attaching inside inflate would return parent instead of
    // the root. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_learn_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLearnUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, and id still holds that view's ID for
    // the message. findViewById also matches rootView itself, and if an ID repeats, the first
    // match found is used.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.line_1;
      // line_1 and line_2 are bound as plain View, so any view class carrying these IDs satisfies
      // the lookup.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.phone_label;
      FontTextView phoneLabel = rootView.findViewById(id);
      if (phoneLabel == null) {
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

      id = R.id.users_name_label;
      FontTextView usersNameLabel = rootView.findViewById(id);
      if (usersNameLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups succeed. A wrong root
      // type therefore throws ClassCastException rather than the missing-view error.
      return new PopupLearnUserInfoBinding((ConstraintLayout) rootView, close, etPhone, etUserName,
          line1, line2, phoneLabel, start, tvTitle, usersNameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
