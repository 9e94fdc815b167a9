/*
 * TimerTask counting down one question's time: each run adds one to activity.useTime, and at zero
 * it cancels questionTimer.
 */
package com.dalrotia.client.ui.module_learn.question

import com.brineno.guanhuaiclient.entity.QuestionActivityEntity
import java.util.TimerTask

class QuestionActivityCountDownEachQuestion(private val entity: QuestionActivityEntity, private val activity: QuestionActivity) : TimerTask() {

    var remainingTime = entity.qaLimitSec

    override fun run() {
        if (remainingTime > 0) {
            if (entity.qaLimitType == 2) {
                // Copied before the decrement because runOnUiThread may run the lambda later,
                // after remainingTime has changed.
                val shownTime = remainingTime
                activity.runOnUiThread() {
                    activity.binding.timer.text = "每题时长：${shownTime}秒"
                }
            }
            activity.useTime++
            remainingTime--
        } else {
            println("倒计时结束")
            activity.questionTimer?.cancel()
            // Auto-submits on the UI thread only when qaLimitType is 2.
            if (entity.qaLimitType == 2) {
                activity.runOnUiThread() {
                    activity.submitAnswer(true)
                }
            }
        }
    }
}
