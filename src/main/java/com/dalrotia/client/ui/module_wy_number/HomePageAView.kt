/*
 * Callback the presenter uses to deliver a page of widget items.
 */
package com.dalrotia.client.ui.module_wy_number

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView

interface HomePageAView : IView {
    fun getAccountDynamic(data: ArrayList<BaseWidgetData>)
}
