/*
 * Binds one inflated popup_address layout, a LinearLayout root, to eleven child views: three
 * EditTexts (name, phone, address), six FontTextViews, a close ImageView and a select_layout
 * ConstraintLayout. Callers get the binding from inflate or bind. bind looks up all eleven ids in
 * one fixed order and throws a NullPointerException naming the first one absent, so a binding
 * either holds every view or is not created. The fields are final and set once in the private
 * constructor.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class PopupAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final FontTextView addressLabel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FontTextView confirm;

  @NonNull
  public final EditText name;

  @NonNull
  public final FontTextView nameLabel;

  @NonNull
  public final EditText phone;

  @NonNull
  public final FontTextView phoneLabel;

  /**
   * Declared as FontTextView while selectLayout is a ConstraintLayout; each field's type fixes
   * which widget class its id must hold in the layout.
   */
  @NonNull
  public final FontTextView select;

  @NonNull
  public final FontTextView selectLabel;

  @NonNull
  public final ConstraintLayout selectLayout;

  /**
   * Private; its parameters come in the same order bind looks the views up, which is alphabetical
   * by id name.
   */
  private PopupAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull FontTextView addressLabel, @NonNull ImageView close, @NonNull FontTextView confirm,
      @NonNull EditText name, @NonNull FontTextView nameLabel, @NonNull EditText phone,
      @NonNull FontTextView phoneLabel, @NonNull FontTextView select,
      @NonNull FontTextView selectLabel, @NonNull ConstraintLayout selectLayout) {
    this.rootView = rootView;
    this.address = address;
    this.addressLabel = addressLabel;
    this.close = close;
    this.confirm = confirm;
    this.name = name;
    this.nameLabel = nameLabel;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.select = select;
    this.selectLabel = selectLabel;
    this.selectLayout = selectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes layout params; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name, so when several views are missing the error
    // names the one that sorts first: if both phone and close are absent, close is reported.
    missingId: {
      id = R.id.address;
      // A view of another class under this id throws ClassCastException here, because
      // findViewById's generic result is cast to the variable's declared type; only a missing view
      // takes the break path.
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_label;
      FontTextView addressLabel = rootView.findViewById(id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      FontTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_label;
      FontTextView nameLabel = rootView.findViewById(id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_label;
      FontTextView phoneLabel = rootView.findViewById(id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.select;
      FontTextView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.select_label;
      FontTextView selectLabel = rootView.findViewById(id);
      if (selectLabel == null) {
        break missingId;
      }

      id = R.id.select_layout;
      ConstraintLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all eleven views are found, so a wrong root type
      // throws ClassCastException after the lookups.
      return new PopupAddressBinding((LinearLayout) rootView, address, addressLabel, close, confirm,
          name, nameLabel, phone, phoneLabel, select, selectLabel, selectLayout);
    }
    // The message carries the resource name from the line above, not the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
