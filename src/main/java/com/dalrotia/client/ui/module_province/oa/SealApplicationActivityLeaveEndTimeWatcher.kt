/*
 * TextWatcher that, after every edit, recomputes the leave day count from the leave start and end
 * date fields and writes it into the days field. Any exception, such as one from a date that is
 * only partly typed, is swallowed, and the previous day count stays shown.
 */
package com.dalrotia.client.ui.module_province.oa

import android.text.Editable
import android.text.TextWatcher
import com.dalrotia.client.databinding.ActivitySealApplicationBinding
import com.dalrotia.client.util.DateDifferenceCalculator

/**
 * Same leave day count watcher as SealApplicationActivityLeaveStartTimeWatcher, attached to the other date field.
 */
class SealApplicationActivityLeaveEndTimeWatcher(private val binding: ActivitySealApplicationBinding,
                             private val activity: SealApplicationActivity
) : TextWatcher {
    override fun beforeTextChanged(
        p0: CharSequence?,
        p1: Int,
        p2: Int,
        p3: Int
    ) {
    }

    override fun onTextChanged(
        p0: CharSequence?,
        p1: Int,
        p2: Int,
        p3: Int
    ) {
    }

    override fun afterTextChanged(p0: Editable?) {
        try {
            val x = DateDifferenceCalculator.calculateDaysDifference(
                binding.starTimeJia.text.toString(),binding.endTimeJia.text.toString())
            // Reads the dates through the constructor's binding but writes the result through
            // activity.binding; both are expected to refer to the same layout.
            activity.binding.days.setText(x.toString())
        }catch (e:Exception){
        }
    }

}
