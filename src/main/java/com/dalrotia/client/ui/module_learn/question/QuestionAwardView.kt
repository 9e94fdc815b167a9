/*
 * Callback through which the award presenter delivers each page of AwardEntity draw rows to its
 * screen.
 */
package com.dalrotia.client.ui.module_learn.question

import com.brineno.guanhuaiclient.entity.AwardEntity
import com.dalrotia.client.net.IView

/**
 * MVP模式 ACTIVITY或者FRAGMENT层 View接口
 * MVP模式 针对Activity
 */

interface QuestionAwardView : IView {

    fun getAwardList(data: ArrayList<AwardEntity>)

}
