/*
 * Binds new_media_layout into one object holding typed references to its switches, spinner, edit
 * texts, image view, two buttons and a nested title bar binding. Both inflate overloads inflate
 * the resource and call bind, and bind also accepts a tree inflated elsewhere. bind walks fourteen
 * required IDs in a fixed order, wrapping the title view with CommonProvincetitleBackBarBinding,
 * and constructs the object only after the last lookup succeeds. Any missing view stops the walk
 * with a NullPointerException carrying its resource name.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class NewMediaLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch auditSwitch;

  @NonNull
  public final Spinner columnSpinner;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final EditText displayTimeEt;

  @NonNull
  public final EditText editorEt;

  @NonNull
  public final Switch linkSwitch;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Switch scheduleSwitch;

  @NonNull
  public final EditText sendTimeEt;

  @NonNull
  public final EditText sourceEt;

  @NonNull
  public final Button submitBtn;

  /**
   * Holds the included title bar's binding, not its view; its inner views are reached through that
   * binding's fields.
   */
  @NonNull
  public final CommonProvincetitleBackBarBinding title;

  @NonNull
  public final EditText titleEt;

  /**
   * Called only from bind, once every lookup has returned a view, which is what makes the NonNull
   * annotations on these fields hold.
   */
  private NewMediaLayoutBinding(@NonNull LinearLayout rootView, @NonNull Switch auditSwitch,
      @NonNull Spinner columnSpinner, @NonNull EditText contentEt, @NonNull ImageView coverIv,
      @NonNull EditText displayTimeEt, @NonNull EditText editorEt, @NonNull Switch linkSwitch,
      @NonNull Button saveBtn, @NonNull Switch scheduleSwitch, @NonNull EditText sendTimeEt,
      @NonNull EditText sourceEt, @NonNull Button submitBtn,
      @NonNull CommonProvincetitleBackBarBinding title, @NonNull EditText titleEt) {
    this.rootView = rootView;
    this.auditSwitch = auditSwitch;
    this.columnSpinner = columnSpinner;
    this.contentEt = contentEt;
    this.coverIv = coverIv;
    this.displayTimeEt = displayTimeEt;
    this.editorEt = editorEt;
    this.linkSwitch = linkSwitch;
    this.saveBtn = saveBtn;
    this.scheduleSwitch = scheduleSwitch;
    this.sendTimeEt = sendTimeEt;
    this.sourceEt = sourceEt;
    this.submitBtn = submitBtn;
    this.title = title;
    this.titleEt = titleEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no parent-derived
   * layout parameters.
   */
  @NonNull
  public static NewMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment under this method's control,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.new_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMediaLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    int id;
    // id always holds the ID of the current lookup, so a break leaves behind the one that came
    // back null.
    missingId: {
      id = R.id.audit_switch;
      Switch auditSwitch = (Switch) rootView.findViewById(id);
      if (auditSwitch == null) {
        break missingId;
      }

      id = R.id.column_spinner;
      Spinner columnSpinner = (Spinner) rootView.findViewById(id);
      if (columnSpinner == null) {
        break missingId;
      }

      id = R.id.content_et;
      EditText contentEt = (EditText) rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = (ImageView) rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.display_time_et;
      EditText displayTimeEt = (EditText) rootView.findViewById(id);
      if (displayTimeEt == null) {
        break missingId;
      }

      id = R.id.editor_et;
      EditText editorEt = (EditText) rootView.findViewById(id);
      if (editorEt == null) {
        break missingId;
      }

      id = R.id.link_switch;
      Switch linkSwitch = (Switch) rootView.findViewById(id);
      if (linkSwitch == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = (Button) rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.schedule_switch;
      Switch scheduleSwitch = (Switch) rootView.findViewById(id);
      if (scheduleSwitch == null) {
        break missingId;
      }

      id = R.id.send_time_et;
      EditText sendTimeEt = (EditText) rootView.findViewById(id);
      if (sendTimeEt == null) {
        break missingId;
      }

      id = R.id.source_et;
      EditText sourceEt = (EditText) rootView.findViewById(id);
      if (sourceEt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = (Button) rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // title is checked here, between submit_btn and title_et, so it takes part in the same
      // first-missing-wins ordering as the plain views.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Child lookups inside the title bar are left to CommonProvincetitleBackBarBinding.bind, not
      // to this block.
      CommonProvincetitleBackBarBinding binding_title = CommonProvincetitleBackBarBinding.bind(title);

      id = R.id.title_et;
      EditText titleEt = (EditText) rootView.findViewById(id);
      if (titleEt == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded. The root is cast to LinearLayout only now, so a wrong
      // root type throws ClassCastException instead of the missing-view message.
      return new NewMediaLayoutBinding((LinearLayout) rootView, auditSwitch, columnSpinner,
          contentEt, coverIv, displayTimeEt, editorEt, linkSwitch, saveBtn, scheduleSwitch,
          sendTimeEt, sourceEt, submitBtn, binding_title, titleEt);
    }
    // getResourceName returns package:type/entry, so a null cover_iv lookup produces a message
    // ending in id/cover_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
