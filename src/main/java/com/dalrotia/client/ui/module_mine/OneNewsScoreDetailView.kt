/*
 * View contract through which the score presenter delivers each fetched page.
 */
package com.dalrotia.client.ui.module_mine

import com.brineno.guanhuaiclient.entity.ScoreRecordEntity
import com.dalrotia.client.net.IView

interface OneNewsScoreDetailView : IView {

    fun getScoreDetailList(data: ArrayList<ScoreRecordEntity>)
}
