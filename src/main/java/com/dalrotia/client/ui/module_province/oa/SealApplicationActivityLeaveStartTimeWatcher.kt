/*
 * TextWatcher that, after every edit, recalculates the leave day count from the leave start and
 * end date fields and puts it into the days field. It runs the same calculation as the end-time
 * watcher, so editing either date keeps the count current.
 */
package com.dalrotia.client.ui.module_province.oa

import android.text.Editable
import android.text.TextWatcher
import com.dalrotia.client.databinding.ActivitySealApplicationBinding
import com.dalrotia.client.util.DateDifferenceCalculator

class SealApplicationActivityLeaveStartTimeWatcher(private val binding: ActivitySealApplicationBinding,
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
            // The start date comes first; any exception, including one from an empty or half-typed
            // field, is caught and leaves the days field unchanged.
            val x = DateDifferenceCalculator.calculateDaysDifference(
                binding.starTimeJia.text.toString(),binding.endTimeJia.text.toString())
            activity.binding.days.setText(x.toString())
        }catch (e:Exception){
        }
    }

}
