/*
 * Callbacks the presenter uses to return the works list after a fetch and after a delete.
 */
package com.dalrotia.client.ui.module_learn.collect_article

import com.brineno.guanhuaiclient.entity.ContestBaseForMoveData
import com.dalrotia.client.net.IView

interface MyWorksView : IView {
    fun deletData(data: ContestBaseForMoveData)
    fun initData(data: ContestBaseForMoveData)

}
