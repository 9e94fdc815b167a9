/*
 * Callbacks through which the presenter hands activity info and contest or article lists to the
 * screen.
 */
package com.dalrotia.client.ui.module_learn.collect_article

import com.brineno.guanhuaiclient.entity.ContestBaseEntity
import com.brineno.guanhuaiclient.entity.ContestBaseForMoveData
import com.dalrotia.client.net.IView

interface CollectArticleMainView:IView {
    fun topData(data: ContestBaseEntity)
    fun initData(data: ContestBaseForMoveData)
    fun addData(data:ContestBaseForMoveData)
}
