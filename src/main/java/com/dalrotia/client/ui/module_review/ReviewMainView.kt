/*
 * Receives one page of approval items, with the load-more flag and status filter used.
 */
package com.dalrotia.client.ui.module_review

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView

interface ReviewMainView : IView {

    fun getApproveListSuccess(data: ArrayList<BaseWidgetData>, isLoadMore: Boolean, statusFlag: String)
}
