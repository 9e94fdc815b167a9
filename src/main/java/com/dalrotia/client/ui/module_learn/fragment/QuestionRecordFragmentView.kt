/*
 * Callback carrying one page of record rows and whether it answers a load-more request.
 */
package com.dalrotia.client.ui.module_learn.fragment

import com.brineno.guanhuaiclient.entity.QuestionRecordEntity
import com.dalrotia.client.net.IView

interface QuestionRecordFragmentView : IView {
    fun getRecordList(isLoadMore: Boolean,data:ArrayList<QuestionRecordEntity>)
}
