/*
 * Callbacks through which the contribution presenter delivers the category list and confirms a
 * save using the status it sent.
 */
package com.dalrotia.client.ui.module_main.call_for_papers

import com.brineno.guanhuaiclient.entity.SolicitTypeEntity
import com.dalrotia.client.net.IView

interface IWantToContributeView : IView {
    fun getCmsSolicitTypeList(paperEntities: ArrayList<SolicitTypeEntity>)
    fun cmsSolicitDataSaveOrUpdate(status: Int?)

}
