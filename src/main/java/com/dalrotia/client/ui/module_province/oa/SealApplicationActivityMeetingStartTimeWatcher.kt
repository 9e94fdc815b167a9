/*
 * TextWatcher that updates the meeting length label with the minute difference between the start
 * and end time fields whenever the start field changes. It formats the label the same way as the
 * end-time watcher.
 */
package com.dalrotia.client.ui.module_province.oa

import android.text.Editable
import android.text.TextWatcher
import com.dalrotia.client.databinding.ActivitySealApplicationBinding
import com.dalrotia.client.util.DateDifferenceCalculator

class SealApplicationActivityMeetingStartTimeWatcher(private val binding: ActivitySealApplicationBinding,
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
        // The calculation only runs once both fields hold text; until then the label keeps its old
        // value.
        if (binding.starTimeMeet.text.toString().isNotEmpty()
            && binding.endTimeMeet.text.toString().isNotEmpty()
        )
        {
        // There is no try block here, so an exception from calculateMinutesDifference reaches
        // whoever called afterTextChanged.
        val x = DateDifferenceCalculator.calculateMinutesDifference(
            binding.starTimeMeet.text.toString(),binding.endTimeMeet.text.toString())
            activity.binding.timeMeet.text = x.toString() + "分钟"
        }
    }

}
