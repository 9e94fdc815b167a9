/*
 * Counts down to a live broadcast's start once per timer tick and turns the remaining seconds into
 * a days plus HH:MM:SS label on the activity's liveTimer view. Each tick also increments the
 * activity's useTime, and the label is set on the UI thread.
 */
package com.dalrotia.client.ui.module_live

import com.brineno.guanhuaiclient.entity.LiveDetailEntity
import com.dalrotia.client.databinding.ActivityOneNewsLiveDetailsBinding
import java.util.TimerTask

/**
 * 直播预览倒计时
 */
class OneNewsLiveDetailsActivityCountdownTask(entity: LiveDetailEntity, private val activity: OneNewsLiveDetailsActivity, private val binding: ActivityOneNewsLiveDetailsBinding) : TimerTask() {
    /**
     * Converts the entity's millisecond countdown into whole seconds, and each tick lowers it by
     * one before formatting.
     */
    var remainingTime = entity.countdown / 1000

    override fun run() {
        if (remainingTime > 0) {
            activity.useTime++
            --remainingTime
            // Example: after the decrement, 90061 seconds gives 25 hours, so days 1, hours 1,
            // minutes 1 and seconds 1, shown as "1天 01:01:01".
            var hours = remainingTime / 3600
            val days = hours / 24
            hours = hours % 24
            val minutes = (remainingTime % 3600) / 60
            val seconds = remainingTime % 60
            activity.runOnUiThread {
                var hoursS = hours.toString() + ""
                if (hours < 10) {
                    hoursS = "0$hours"
                }
                var minutesS = minutes.toString() + ""
                if (minutes < 10) {
                    minutesS = "0$minutes"
                }
                var secondsS = seconds.toString() + ""
                if (seconds < 10) {
                    secondsS = "0$seconds"
                }
                if (days > 0) {
                    binding.liveTimer.text = "${days}天 $hoursS:$minutesS:$secondsS"
                } else {
                    binding.liveTimer.text = "$hoursS:$minutesS:$secondsS"
                }
            }
        } else {
            // At zero the activity's allQuestionTimer is cancelled, and the label keeps its last
            // text.
            activity.allQuestionTimer?.cancel()
        }
    }
}
