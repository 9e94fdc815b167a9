/*
 * Callback through which the ranking presenter delivers one page of rows.
 */
package com.dalrotia.client.ui.module_learn.fragment

import com.brineno.guanhuaiclient.entity.RankEntity
import com.dalrotia.client.net.IView

interface QuestionRankView : IView {
    fun getRankList(data:ArrayList<RankEntity>)
}
