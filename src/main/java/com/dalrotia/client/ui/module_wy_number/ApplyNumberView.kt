/*
 * Contract for a screen that receives a list of approval items, together with the isLoadMore and
 * statusFlag values passed alongside it.
 */
package com.dalrotia.client.ui.module_wy_number

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView

interface ApplyNumberView:IView {

    /**
     * 获取审批列表
     */
    fun getApproveListSuccess(
        data: ArrayList<BaseWidgetData>,
        isLoadMore: Boolean,
        statusFlag: String
    )
}
