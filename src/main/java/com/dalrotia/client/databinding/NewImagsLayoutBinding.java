/*
 * Binds the new_imags_layout resource into one object with typed references to its two buttons,
 * four edit texts, an image view, a spinner, three switches, a text view and a nested binding for
 * the included title bar. Either inflate overload produces the tree and hands it to bind, which
 * may also wrap a tree created elsewhere. bind looks up all thirteen required IDs in a fixed order
 * and turns the title view into a CommonProvincetitleBackBarBinding along the way. It builds the
 * object only when every lookup succeeds; a missing view ends in a NullPointerException that names
 * it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class NewImagsLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEditor;

  @NonNull
  public final EditText etImageDesc;

  @NonNull
  public final EditText etSource;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final Spinner spinnerColumn;

  @NonNull
  public final Switch switchAudit;

  @NonNull
  public final Switch switchOutLink;

  @NonNull
  public final Switch switchSchedule;

  /**
   * Binding of the included title bar rather than a view; its inner views are reached through its
   * own fields.
   */
  @NonNull
  public final CommonProvincetitleBackBarBinding title;

  @NonNull
  public final TextView tvShowTime;

  /**
   * Only bind calls this, after every view has been found, so each field is non-null as annotated.
   */
  private NewImagsLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull Button btnSubmit, @NonNull EditText etEditor, @NonNull EditText etImageDesc,
      @NonNull EditText etSource, @NonNull EditText etTitle, @NonNull ImageView ivImage1,
      @NonNull Spinner spinnerColumn, @NonNull Switch switchAudit, @NonNull Switch switchOutLink,
      @NonNull Switch switchSchedule, @NonNull CommonProvincetitleBackBarBinding title,
      @NonNull TextView tvShowTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.etEditor = etEditor;
    this.etImageDesc = etImageDesc;
    this.etSource = etSource;
    this.etTitle = etTitle;
    this.ivImage1 = ivImage1;
    this.spinnerColumn = spinnerColumn;
    this.switchAudit = switchAudit;
    this.switchOutLink = switchOutLink;
    this.switchSchedule = switchSchedule;
    this.title = title;
    this.tvShowTime = tvShowTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewImagsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, and the root is added by hand afterwards. The parent supplies
   * layout parameters, and a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static NewImagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_imags_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewImagsLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    int id;
    // id tracks the lookup in progress, so each break leaves it set to the ID that was not found.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_editor;
      EditText etEditor = (EditText) rootView.findViewById(id);
      if (etEditor == null) {
        break missingId;
      }

      id = R.id.et_image_desc;
      EditText etImageDesc = (EditText) rootView.findViewById(id);
      if (etImageDesc == null) {
        break missingId;
      }

      id = R.id.et_source;
      EditText etSource = (EditText) rootView.findViewById(id);
      if (etSource == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = (EditText) rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      ImageView ivImage1 = (ImageView) rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.spinner_column;
      Spinner spinnerColumn = (Spinner) rootView.findViewById(id);
      if (spinnerColumn == null) {
        break missingId;
      }

      id = R.id.switch_audit;
      Switch switchAudit = (Switch) rootView.findViewById(id);
      if (switchAudit == null) {
        break missingId;
      }

      id = R.id.switch_out_link;
      Switch switchOutLink = (Switch) rootView.findViewById(id);
      if (switchOutLink == null) {
        break missingId;
      }

      id = R.id.switch_schedule;
      Switch switchSchedule = (Switch) rootView.findViewById(id);
      if (switchSchedule == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because only the wrapper binding is kept. Lookups of views inside
      // the title bar are done by CommonProvincetitleBackBarBinding.bind, outside this block's
      // check.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      CommonProvincetitleBackBarBinding binding_title = CommonProvincetitleBackBarBinding.bind(title);

      id = R.id.tv_show_time;
      TextView tvShowTime = (TextView) rootView.findViewById(id);
      if (tvShowTime == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups have succeeded. The LinearLayout cast happens last, so
      // a wrong root type surfaces as ClassCastException only when no view is missing.
      return new NewImagsLayoutBinding((LinearLayout) rootView, btnSave, btnSubmit, etEditor,
          etImageDesc, etSource, etTitle, ivImage1, spinnerColumn, switchAudit, switchOutLink,
          switchSchedule, binding_title, tvShowTime);
    }
    // With et_source and tv_show_time both missing, the checks stop at et_source, so the message
    // ends in id/et_source.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
