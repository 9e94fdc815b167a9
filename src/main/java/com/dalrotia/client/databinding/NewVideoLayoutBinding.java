/*
 * Binds new_video_layout into an object with typed references to three buttons, five edit texts, a
 * LinearLayout child, two switches, a spinner, a text view and a nested title bar binding. The
 * inflate overloads inflate the resource and route the result into bind, which can also wrap an
 * existing tree. bind resolves fourteen required IDs in a fixed order and builds the object only
 * if none is missing. The first absent view is reported by resource name in a
 * NullPointerException.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class NewVideoLayoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the passed view to LinearLayout when building the
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final EditText etEditor;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etSendTime;

  @NonNull
  public final EditText etSource;

  @NonNull
  public final EditText etTitle;

  /**
   * Found through findViewById by the ll_cover ID, separately from the root, which is taken as
   * passed.
   */
  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final Switch sbAudit;

  @NonNull
  public final Switch sbSchedule;

  @NonNull
  public final Spinner spCategory;

  /**
   * Binding of the included title bar, not a view; its children come from that binding's own
   * fields.
   */
  @NonNull
  public final CommonProvincetitleBackBarBinding title;

  @NonNull
  public final TextView tvShowTime;

  /**
   * Only bind invokes this, after all lookups return non-null, so the NonNull annotations hold for
   * every field.
   */
  private NewVideoLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull Button btnSubmit, @NonNull Button btnUpload, @NonNull EditText etEditor,
      @NonNull EditText etIntro, @NonNull EditText etSendTime, @NonNull EditText etSource,
      @NonNull EditText etTitle, @NonNull LinearLayout llCover, @NonNull Switch sbAudit,
      @NonNull Switch sbSchedule, @NonNull Spinner spCategory,
      @NonNull CommonProvincetitleBackBarBinding title, @NonNull TextView tvShowTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.btnUpload = btnUpload;
    this.etEditor = etEditor;
    this.etIntro = etIntro;
    this.etSendTime = etSendTime;
    this.etSource = etSource;
    this.etTitle = etTitle;
    this.llCover = llCover;
    this.sbAudit = sbAudit;
    this.sbSchedule = sbSchedule;
    this.spCategory = spCategory;
    this.title = title;
    this.tvShowTime = tvShowTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false goes to the inflater, and attachment is done by addView below. The parent still informs
   * the root's layout parameters, and a true flag needs a non-null parent.
   */
  @NonNull
  public static NewVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVideoLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    int id;
    // id is updated before every lookup, so a break leaves it holding the ID whose view was not
    // found.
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

      id = R.id.btn_upload;
      Button btnUpload = (Button) rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.et_editor;
      EditText etEditor = (EditText) rootView.findViewById(id);
      if (etEditor == null) {
        break missingId;
      }

      id = R.id.et_intro;
      EditText etIntro = (EditText) rootView.findViewById(id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.et_send_time;
      EditText etSendTime = (EditText) rootView.findViewById(id);
      if (etSendTime == null) {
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

      id = R.id.ll_cover;
      // The cast assumes the view with this ID is a LinearLayout; a different type throws
      // ClassCastException here rather than being reported as missing.
      LinearLayout llCover = (LinearLayout) rootView.findViewById(id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.sb_audit;
      Switch sbAudit = (Switch) rootView.findViewById(id);
      if (sbAudit == null) {
        break missingId;
      }

      id = R.id.sb_schedule;
      Switch sbSchedule = (Switch) rootView.findViewById(id);
      if (sbSchedule == null) {
        break missingId;
      }

      id = R.id.sp_category;
      Spinner spCategory = (Spinner) rootView.findViewById(id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Lookups inside the title bar are left to CommonProvincetitleBackBarBinding.bind, outside
      // this block's missing-view check.
      CommonProvincetitleBackBarBinding binding_title = CommonProvincetitleBackBarBinding.bind(title);

      id = R.id.tv_show_time;
      TextView tvShowTime = (TextView) rootView.findViewById(id);
      if (tvShowTime == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. The root cast to LinearLayout comes last, so
      // a wrong root type throws ClassCastException only once every view was found.
      return new NewVideoLayoutBinding((LinearLayout) rootView, btnSave, btnSubmit, btnUpload,
          etEditor, etIntro, etSendTime, etSource, etTitle, llCover, sbAudit, sbSchedule,
          spCategory, binding_title, tvShowTime);
    }
    // If et_intro and sp_category are both absent, et_intro's lookup runs first, so the message
    // ends in id/et_intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
