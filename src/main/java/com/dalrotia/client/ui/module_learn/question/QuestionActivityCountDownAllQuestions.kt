/*
 * TimerTask counting down the whole quiz's limit: each run adds one to activity.useTime, and at
 * zero it cancels allQuestionTimer and opens the result page.
 */
package com.dalrotia.client.ui.module_learn.question

import com.brineno.guanhuaiclient.entity.QuestionActivityEntity
import java.util.TimerTask

/**
 * 所有题目总时长
 */
class QuestionActivityCountDownAllQuestions(private val entity: QuestionActivityEntity, private val activity: QuestionActivity) : TimerTask() {

    var remainingTime = entity.qaLimitSec

    override fun run() {
        if (remainingTime > 0) {
            // The label shows only when qaLimitType is 1, yet the count runs for every type.
            if (entity.qaLimitType == 1) {
                val shownTime = remainingTime
                activity.runOnUiThread() {
                    activity.binding.timer.text = "答题总时长：${shownTime}秒"
                }
            }
            activity.useTime++
            remainingTime--
        } else {
            activity.allQuestionTimer?.cancel()
            activity.gotoResultPage()
        }
    }
}
