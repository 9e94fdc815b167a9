/*
 * Wraps the schedule-creation layout, exposing its title and room fields, time and save buttons,
 * participant container and reminder views as typed fields. Both inflate paths funnel into bind,
 * which resolves all thirteen children by id in a fixed order and builds the object only if every
 * one is present. Failing the whole bind on the first absent view means callers can use each field
 * without null checks.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityCreateScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText actvMeetingRoom;

  @NonNull
  public final TextView btnAddParticipant;

  @NonNull
  public final Button btnEndTime;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnStartTime;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout participantContainer;

  @NonNull
  public final Button rb1day;

  @NonNull
  public final Button rb1hor;

  @NonNull
  public final Button rb2hor;

  @NonNull
  public final Button rb30min;

  @NonNull
  public final RadioGroup rgReminder;

  @NonNull
  public final RadioGroup rgReminder2;

  private ActivityCreateScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText actvMeetingRoom, @NonNull TextView btnAddParticipant,
      @NonNull Button btnEndTime, @NonNull Button btnSave, @NonNull Button btnStartTime,
      @NonNull EditText etTitle, @NonNull LinearLayout participantContainer,
      @NonNull Button rb1day, @NonNull Button rb1hor, @NonNull Button rb2hor,
      @NonNull Button rb30min, @NonNull RadioGroup rgReminder, @NonNull RadioGroup rgReminder2) {
    this.rootView = rootView;
    this.actvMeetingRoom = actvMeetingRoom;
    this.btnAddParticipant = btnAddParticipant;
    this.btnEndTime = btnEndTime;
    this.btnSave = btnSave;
    this.btnStartTime = btnStartTime;
    this.etTitle = etTitle;
    this.participantContainer = participantContainer;
    this.rb1day = rb1day;
    this.rb1hor = rb1hor;
    this.rb2hor = rb2hor;
    this.rb30min = rb30min;
    this.rgReminder = rgReminder;
    this.rgReminder2 = rgReminder2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the layout's root; attachment is then
    // done by hand only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup assigns id before it searches, so a break leaves id on the first view that was
    // not found. If etTitle were absent, for example, the first five lookups pass and the
    // exception names etTitle, with the remaining seven views never looked up.
    missingId: {
      id = R.id.actvMeetingRoom;
      // findViewById casts its result to the declared variable type, so a view with this id but an
      // incompatible class fails with a ClassCastException here, not through the missing-id
      // report.
      EditText actvMeetingRoom = rootView.findViewById(id);
      if (actvMeetingRoom == null) {
        break missingId;
      }

      id = R.id.btnAddParticipant;
      // btnAddParticipant is held as a TextView, so the view at this id may be any TextView
      // subclass.
      TextView btnAddParticipant = rootView.findViewById(id);
      if (btnAddParticipant == null) {
        break missingId;
      }

      id = R.id.btnEndTime;
      Button btnEndTime = rootView.findViewById(id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      Button btnStartTime = rootView.findViewById(id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.participantContainer;
      LinearLayout participantContainer = rootView.findViewById(id);
      if (participantContainer == null) {
        break missingId;
      }

      id = R.id.rb1day;
      // The four reminder choices are held as Button, so only Button behaviour is available
      // through these fields; a view of any Button subclass at these ids binds.
      Button rb1day = rootView.findViewById(id);
      if (rb1day == null) {
        break missingId;
      }

      id = R.id.rb1hor;
      Button rb1hor = rootView.findViewById(id);
      if (rb1hor == null) {
        break missingId;
      }

      id = R.id.rb2hor;
      Button rb2hor = rootView.findViewById(id);
      if (rb2hor == null) {
        break missingId;
      }

      id = R.id.rb30min;
      Button rb30min = rootView.findViewById(id);
      if (rb30min == null) {
        break missingId;
      }

      id = R.id.rgReminder;
      // The two groups are bound separately; each must be present, or bind stops at that id.
      RadioGroup rgReminder = rootView.findViewById(id);
      if (rgReminder == null) {
        break missingId;
      }

      id = R.id.rgReminder2;
      RadioGroup rgReminder2 = rootView.findViewById(id);
      if (rgReminder2 == null) {
        break missingId;
      }

      // Constructed only after all thirteen lookups are non-null; the root must be a
      // ConstraintLayout, or the cast throws.
      return new ActivityCreateScheduleBinding((ConstraintLayout) rootView, actvMeetingRoom,
          btnAddParticipant, btnEndTime, btnSave, btnStartTime, etTitle, participantContainer,
          rb1day, rb1hor, rb2hor, rb30min, rgReminder, rgReminder2);
    }
    // The resource name is resolved only on failure, so successful binds never touch Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
