/*
 * Callbacks through which SelectedWorksPresenter hands loaded data back to its screen.
 */
package com.dalrotia.client.ui.module_main.call_for_papers

import com.brineno.guanhuaiclient.entity.SolicitTypeEntity
import com.brineno.guanhuaiclient.entity.WorksEntity
import com.dalrotia.client.net.IView

interface SelectedWorksView : IView {

    fun getCmsSolicitTypeList(paperEntities: ArrayList<SolicitTypeEntity>)
    /**
     * isRefresh true means replace the list; false means append a further page.
     */
    fun getCmsSolicitDataList(entityArrayList: ArrayList<WorksEntity>, isRefresh: Boolean)
}
