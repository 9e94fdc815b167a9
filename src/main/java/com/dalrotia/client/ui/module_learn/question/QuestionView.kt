/*
 * View contract through which a list of QuestionAnswerEntity and an isLoadMore flag are delivered
 * to a screen.
 */
package com.dalrotia.client.ui.module_learn.question

import com.brineno.guanhuaiclient.entity.QuestionAnswerEntity
import com.dalrotia.client.net.IView

interface QuestionView : IView {


    fun getQuestionListSuccess(data: ArrayList<QuestionAnswerEntity>, isLoadMore: Boolean)

}
