/*
 * Displays the result of one answered activity and records it with the server. initVariable reads
 * the ActivitySubmitEntity extra. loadData copies its fields into an
 * ActivitySubmitWithUserIdEntity for recordUserQa, and initView shows the user's avatar, name and
 * a right-or-wrong label. Both of these later steps read item, so it must be set first.
 */
package com.dalrotia.client.ui.module_learn.question

import com.brineno.guanhuaiclient.entity.ActivitySubmitEntity
import com.brineno.guanhuaiclient.entity.ActivitySubmitWithUserIdEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityQuestionResultBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.loadImage

class QuestionResultActivity : BaseActivity<QuestionResultPresenter, ActivityQuestionResultBinding>(),
    QuestionResultView {
    private var item: ActivitySubmitEntity? = null

    override fun initVariable() {
        item = intent.getParcelableExtra<ActivitySubmitEntity>("ActivitySubmitEntity")
    }

    override fun loadData() {
        val params = ActivitySubmitWithUserIdEntity()
        params.activityUserId = item?.activityUser?.activityUserId
        params.activityId = item?.activityId
        // The fields read with !! throw a NullPointerException if item is null, while the other
        // fields are passed on as null.
        params.correctNum = item?.correctNum!!
        params.errorNum = item?.errorNum!!
        params.totalQaNum = item?.totalQaNum!!
        params.responseTotalTime = item?.responseTotalTime
        params.totalScore = item?.totalScore!!
        params.totalPoints = item?.totalPoints
        mPresenter?.recordUserQa(params)
    }

    override fun initView() {
        binding.apply {
            this.root.setBackgroundResource(R.color.colorPrimary)

            item?.let {
                userIcon.loadImage(it.activityUser?.avatar)
                userName.text = it.activityUser?.userName

                // Any correctNum of 1 or more counts as a correct answer; 0 or below shows the
                // error label.
                if (it.correctNum > 0) {
                    answerState.text="答题正确"

                } else {
                    answerState.text="答题错误"
                }


            }
            backBtn.clickNoRepeat {
                finish()
            }
        }
    }

    override fun submitSuccess(data: String) {

    }

}
