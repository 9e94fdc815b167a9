/*
 * Callback through which the winner-list presenter delivers each page of AwardUserEntity rows to
 * its screen.
 */
package com.dalrotia.client.ui.module_learn.question

import com.brineno.guanhuaiclient.entity.AwardUserEntity
import com.dalrotia.client.net.IView

/**
 * MVP模式 ACTIVITY或者FRAGMENT层 View接口
 * MVP模式 针对Activity
 */

interface QuestionAwardUserListView : IView {

    fun getAwardList(data: ArrayList<AwardUserEntity>)

}
