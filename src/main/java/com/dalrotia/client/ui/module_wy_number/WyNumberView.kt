/*
 * View contract that receives a list of BaseWidgetData items from a presenter.
 */
package com.dalrotia.client.ui.module_wy_number

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView

interface WyNumberView:IView {
    fun getAccountContentFocus(data:ArrayList<BaseWidgetData>)
}
