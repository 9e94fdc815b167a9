/*
 * Builds a schedule-creation form. onCreate finds the views first, because every later setup step
 * uses the fields that initViews assigns. It then fills the room dropdown, wires the two time
 * buttons, seeds the participant rows and hooks up saving. Both time buttons open the same
 * DateTimePickerDialog, and the shared timeButton field records which one was tapped so that
 * onDateTimeSet writes the chosen time back onto that button. Saving runs validateForm and only
 * calls saveSchedule when it passes.
 */
package com.dalrotia.client.ui.module_province.date

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.textfield.TextInputEditText
import com.dalrotia.client.R

class CreateScheduleActivity : AppCompatActivity(), DateTimePickerDialog.OnDateTimeSetListener {

    private lateinit var etTitle: TextInputEditText
    private lateinit var btnStartTime: Button
    private lateinit var btnEndTime: Button
    private lateinit var actvMeetingRoom: AutoCompleteTextView
    private lateinit var participantContainer: LinearLayout
    private lateinit var rgReminder: RadioGroup
    /**
     * Assigned just before a picker is shown and read in onDateTimeSet; while it is still null, a
     * reported time changes nothing.
     */
    private var timeButton: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_schedule)

        initViews()
        setupMeetingRoomDropdown()
        setupTimePickers()
        setupParticipants()
        setupSaveButton()
    }

    private fun initViews() {
        etTitle = findViewById(R.id.etTitle)
        btnStartTime = findViewById(R.id.btnStartTime)
        btnEndTime = findViewById(R.id.btnEndTime)
        actvMeetingRoom = findViewById(R.id.actvMeetingRoom)
        participantContainer = findViewById(R.id.participantContainer)
        rgReminder = findViewById(R.id.rgReminder)
    }

    private fun setupMeetingRoomDropdown() {
        val rooms = arrayOf("会议室A", "会议室B", "会议室C")
        actvMeetingRoom.setAdapter(ArrayAdapter(this, R.layout.list_item_dropdown, rooms))
    }

    private fun setupTimePickers() {
        btnStartTime.setOnClickListener {
            timeButton = btnStartTime
            // Both buttons use the same fragment tag, so only timeButton tells the two apart.
            DateTimePickerDialog().show(supportFragmentManager, "dateTimePicker")
        }
        
        btnEndTime.setOnClickListener {
            timeButton = btnEndTime
            DateTimePickerDialog().show(supportFragmentManager, "dateTimePicker")
        }
    }

    override fun onDateTimeSet(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        // The month arrives 1-based from the dialog, so no offset is added; for example 2024, 3,
        // 5, 9, 7 becomes "2024-03-05 09:07".
        timeButton?.text = String.format("%d-%02d-%02d %02d:%02d", year, month, day, hour, minute)
    }

    private fun setupParticipants() {
        addParticipant("林小北")
        addParticipant("周安安")
        
        findViewById<Button>(R.id.btnAddParticipant).setOnClickListener {
            addParticipant("新参与者")
        }
    }

    private fun addParticipant(name: String) {
        // Inflated with attachToRoot false so the container supplies layout params, then added
        // explicitly at the end.
        val view = layoutInflater.inflate(R.layout.item_participant, participantContainer, false)
        view.findViewById<TextView>(R.id.tvName).text = name
        // The listener captures this row's own view, so tapping remove drops just that row even
        // after other rows are added or removed.
        view.findViewById<ImageButton>(R.id.btnRemove).setOnClickListener {
            participantContainer.removeView(view)
        }
        participantContainer.addView(view)
    }

    private fun setupSaveButton() {
        findViewById<Button>(R.id.btnSave).setOnClickListener {
            if (validateForm()) {
                saveSchedule()
            }
        }
    }

    private fun validateForm(): Boolean {
        var isValid = true
        
        // Both checks always run, so the title error and the start-time toast can appear together.
        if (etTitle.text.isNullOrEmpty()) {
            etTitle.error = "请输入日程主题"
            isValid = false
        }
        
        // The start time counts as unset while the button still shows this exact literal; once
        // onDateTimeSet writes a formatted time, the check passes.
        if (btnStartTime.text == "开始时间") {
            Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show()
            isValid = false
        }
        
        return isValid
    }

    private fun saveSchedule() {
        // Shows a confirmation toast, then finish() closes this activity.
        Toast.makeText(this, "日程保存成功", Toast.LENGTH_SHORT).show()
        finish()
    }
}
