/*
 * Shows a modal picker for a date and a 24-hour time, built from five NumberPickers that start at
 * the current moment. onAttach takes the host activity as the listener. onCreateDialog sets each
 * picker's range and value, keeps the day bounded by the chosen month through getDaysInMonth, and
 * on confirm sends the five values to the listener before dismissing. The remaining lifecycle
 * overrides call super first and then forward the event to ASMProbeHelp.
 */
package com.dalrotia.client.ui.module_province.date

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.NumberPicker

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.analysys.allgro.plugin.ASMProbeHelp
import com.dalrotia.client.R

import java.util.Calendar

class DateTimePickerDialog : DialogFragment() {

    /**
     * Stays null when the host does not implement the interface, and in that case confirming only
     * dismisses the dialog.
     */
    private var listener: OnDateTimeSetListener? = null

    interface OnDateTimeSetListener {
        fun onDateTimeSet(year: Int, month: Int, day: Int, hour: Int, minute: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? OnDateTimeSetListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A null root is passed because the AlertDialog becomes the parent once setView attaches
        // the view.
        val view = requireActivity().layoutInflater.inflate(R.layout.date_time_picker, null)
        val yearPicker = view.findViewById<NumberPicker>(R.id.yearPicker)
        val monthPicker = view.findViewById<NumberPicker>(R.id.monthPicker)
        val dayPicker = view.findViewById<NumberPicker>(R.id.dayPicker)
        val hourPicker = view.findViewById<NumberPicker>(R.id.hourPicker)
        val minutePicker = view.findViewById<NumberPicker>(R.id.minutePicker)
        val btnConfirm = view.findViewById<Button>(R.id.btnConfirm)

        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        // Calendar months are zero-based, so one is added to match the 1-to-12 month picker.
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendar.get(Calendar.MINUTE)

        // 配置NumberPicker
        yearPicker.minValue = 1900
        // Each range is set before its value because NumberPicker clamps a value to its current
        // range.
        yearPicker.maxValue = 2100
        yearPicker.value = currentYear

        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        monthPicker.value = currentMonth

        dayPicker.minValue = 1
        // The day range comes from the current month first, so currentDay always fits.
        dayPicker.maxValue = getDaysInMonth(currentYear, currentMonth)
        dayPicker.value = currentDay

        hourPicker.minValue = 0
        hourPicker.maxValue = 23
        hourPicker.value = currentHour
        // The labels are padded to two digits, with one entry per value from 0 to 23 to match the
        // picker's range.
        hourPicker.displayedValues = (0..23).map { String.format("%02d", it) }.toTypedArray()

        minutePicker.minValue = 0
        minutePicker.maxValue = 59
        minutePicker.value = currentMinute
        minutePicker.displayedValues = (0..59).map { String.format("%02d", it) }.toTypedArray()

        // 更新天数的逻辑
        val updateDays = {
            val year = yearPicker.value
            val month = monthPicker.value
            val maxDays = getDaysInMonth(year, month)
            dayPicker.maxValue = maxDays
            if (dayPicker.value > maxDays) {
                // Pulls the day down when the new month is shorter; for example, January 31
                // switched to February 2023 becomes 28.
                dayPicker.value = maxDays
            }
        }

        // Only year and month changes can alter the month length, so the day picker has no
        // listener of its own.
        yearPicker.setOnValueChangedListener { _, _, _ -> updateDays() }
        monthPicker.setOnValueChangedListener { _, _, _ -> updateDays() }

        btnConfirm.setOnClickListener {
            listener?.onDateTimeSet(
                yearPicker.value,
                monthPicker.value,
                dayPicker.value,
                hourPicker.value,
                minutePicker.value
            )
            dismiss()
        }

        // The dialog has no built-in buttons, so the layout's confirm button is the only path that
        // reports a value.
        return AlertDialog.Builder(requireContext())
            .setView(view)
            .create()
    }

    private fun getDaysInMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        // Day 1 exists in every month, so the date never rolls into the next month before
        // getActualMaximum reads its length; for example, year 2024 and month 2 give 29.
        calendar.set(year, month - 1, 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    // 统计埋点调用失败时忽略，不影响页面
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        try {
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden, false)
        } catch (e: Throwable) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            ASMProbeHelp.getInstance().trackFragmentPause(this, false)
        } catch (e: Throwable) {
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this, false)
        } catch (e: Throwable) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState, false)
        } catch (e: Throwable) {
        }
    }

    /**
     * This deprecated fragment hook is still overridden so that visibility hints reach
     * ASMProbeHelp too.
     */
    @Suppress("DEPRECATION", "OverridingDeprecatedMember")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        try {
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser, false)
        } catch (e: Throwable) {
        }
    }
}
