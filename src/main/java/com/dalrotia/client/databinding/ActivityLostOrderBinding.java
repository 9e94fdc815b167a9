/*
 * Binds the views of the activity_lost_order layout (text fields, labels, two radio groups and a
 * nested title bar) to typed final fields. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up each required id in a fixed order and throws NullPointerException
 * naming the first one it cannot find; only if all are present does it call the private
 * constructor. The title bar is wrapped in a CommonTitleBarRed2Binding, and the root must be a
 * ConstraintLayout because bind casts it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityLostOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView date;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FontTextView invoice;

  @NonNull
  public final ImageView ivTopBackground;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView newsPaper;

  @NonNull
  public final FontTextView phone;

  @NonNull
  public final RadioGroup rgInvoiceType;

  @NonNull
  public final RadioGroup rgNewsPaperType;

  /**
   * The nested binding created from the title_bar view, so callers reach the title bar through it
   * rather than through a raw View.
   */
  @NonNull
  public final CommonTitleBarRed2Binding titleBar;

  /**
   * Private, so every instance comes from bind with all fields non-null.
   */
  private ActivityLostOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView date, @NonNull EditText etDate, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etTitle, @NonNull FontTextView invoice,
      @NonNull ImageView ivTopBackground, @NonNull FontTextView name,
      @NonNull FontTextView newsPaper, @NonNull FontTextView phone,
      @NonNull RadioGroup rgInvoiceType, @NonNull RadioGroup rgNewsPaperType,
      @NonNull CommonTitleBarRed2Binding titleBar) {
    this.rootView = rootView;
    this.date = date;
    this.etDate = etDate;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.invoice = invoice;
    this.ivTopBackground = ivTopBackground;
    this.name = name;
    this.newsPaper = newsPaper;
    this.phone = phone;
    this.rgInvoiceType = rgInvoiceType;
    this.rgNewsPaperType = rgNewsPaperType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLostOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no LayoutParams from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLostOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root, not the parent, reaches bind. Attaching
    // happens afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lost_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLostOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id on the failing entry. With date
      // present but et_date absent, id is R.id.et_date and nothing after it is searched.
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

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.invoice;
      FontTextView invoice = rootView.findViewById(id);
      if (invoice == null) {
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

      id = R.id.news_paper;
      FontTextView newsPaper = rootView.findViewById(id);
      if (newsPaper == null) {
        break missingId;
      }

      id = R.id.phone;
      FontTextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // The radio groups are only checked for presence; their buttons are neither looked up nor
      // exposed here, so button access goes through rgInvoiceType or rgNewsPaperType.
      id = R.id.rg_invoice_type;
      RadioGroup rgInvoiceType = rootView.findViewById(id);
      if (rgInvoiceType == null) {
        break missingId;
      }

      id = R.id.rg_news_paper_type;
      RadioGroup rgNewsPaperType = rootView.findViewById(id);
      if (rgNewsPaperType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarRed2Binding binding_titleBar = CommonTitleBarRed2Binding.bind(titleBar);

      // Reached only after all thirteen lookups succeed. The ConstraintLayout cast throws
      // ClassCastException for a root of any other type.
      return new ActivityLostOrderBinding((ConstraintLayout) rootView, date, etDate, etName,
          etPhone, etTitle, invoice, ivTopBackground, name, newsPaper, phone, rgInvoiceType,
          rgNewsPaperType, binding_titleBar);
    }
    // Resolves the numeric id to its resource name, so the message reads as package:id/entry,
    // ending in id/et_date in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
