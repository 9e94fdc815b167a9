/*
 * Gets each loaded page of widget data, plus whether that page extends the list or replaces it.
 */
package com.dalrotia.client.ui.module_nice_huainan

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface NiceHuaiNanTravelView : IView{
    fun listChannelDataSuccess(isLoadMore: Boolean, data: ArrayList<BaseWidgetData>)
}
