/*
 * Shows the result of a finished question session and sends that result to the server.
 * initVariable reads the submission and the question list from intent extras. initView fills in
 * the score, the right and wrong counts, the correct rate, the points and the time used. It also
 * wires the start button to open the parse screen with the question list. loadData copies the
 * submission into an ActivitySubmitWithUserIdEntity and passes it to the presenter's recordUserQa.
 * submitSuccess ignores the reply.
 */
package com.dalrotia.client.ui.module_learn.question

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ActivitySubmitEntity
import com.brineno.guanhuaiclient.entity.ActivitySubmitWithUserIdEntity
import com.brineno.guanhuaiclient.entity.QuestionActivityEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityJsQuestionResultBinding
import com.dalrotia.client.ext.clickNoRepeat
import java.text.SimpleDateFormat
import java.util.Date

class QuestionJSResultActivity : BaseActivity<QuestionResultPresenter, ActivityJsQuestionResultBinding>(),
    QuestionResultView {

    private var item: ActivitySubmitEntity? = null
    private var questionList: QuestionActivityEntity? = null
    override fun initVariable() {
        item = intent.getParcelableExtra("ActivitySubmitEntity")
        questionList = intent.getParcelableExtra("QuestionAndAnswer")
    }

    override fun initView() {
        binding.root.setBackgroundResource(R.color.daily_bg_color)
        item?.let {
            binding.userName.text = it.activityUser?.userName
            val date = Date()
            // The finish time is the device clock when the view is built, not a value from the
            // submission.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
            binding.finishTime.text = format
            binding.score.text = "${it.totalScore}"
            // This guard keeps the rate from dividing by zero. With no questions, the count, rate
            // and error labels keep their layout text.
            if (it.totalQaNum > 0) {
                // The wrong count is total minus correct, not the errorNum field that loadData
                // sends.
                val error = it.totalQaNum - it.correctNum

                binding.answerState.text = "答错 ${error}    |    答对 ${it.correctNum}"
                // Integer conversion truncates the rate: 2 right out of 3 gives 66.67, which shows
                // as 66.
                val rate = ((it.correctNum.toDouble() / it.totalQaNum.toDouble()) * 100).toInt()
                binding.rate.text = "正确率：$rate%"
                binding.error.text = "答错数：${error}"
            }
            binding.addScore.text = "积分：+${it.totalPoints}分"

            // responseTotalTime is treated as seconds. For example, 3725 gives hour 1, minute 2
            // and second 5, shown as 01:02:05.
            it.responseTotalTime?.let { resp ->
                val hour: Int = resp / 3600
                val minute: Int = resp % 3600 / 60
                val second: Int = resp % 60

                var _hour = hour.toString()
                // Padding only adds a leading zero below 10, so 100 hours or more show in full.
                if (hour < 10) {
                    _hour = "0$hour"
                }
                var _minute = minute.toString()
                if (minute < 10) {
                    _minute = "0$minute"
                }
                var _second = second.toString()
                if (second < 10) {
                    _second = "0$second"
                }
                binding.useTime.text = "用时：$_hour:$_minute:$_second"

            }
        }
        // questionList is passed on unchanged, even when the extra was absent.
        binding.start.clickNoRepeat {
            ARouter.getInstance()
                .build("/MODULE_LEARN/QuestionParseActivity")
                .withParcelable("QuestionAndAnswer", questionList)
                .navigation()
        }
    }

    override fun loadData() {
        ActivitySubmitWithUserIdEntity().apply {
            activityUserId = item?.activityUser?.activityUserId
            activityId = item?.activityId
            // These !! reads require the submission extra to be present. Without it they throw
            // NullPointerException.
            correctNum = item?.correctNum!!
            errorNum = item?.errorNum!!
            totalQaNum = item?.totalQaNum!!
            responseTotalTime = item?.responseTotalTime
            totalScore = item?.totalScore!!
            totalPoints = item?.totalPoints
        }.apply {
            mPresenter?.recordUserQa(this)
        }
    }

    override fun submitSuccess(data: String) {
    }
}
