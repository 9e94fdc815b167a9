/*
 * Receives each page of widget data, with a flag telling a load-more from a fresh load.
 */
package com.dalrotia.client.ui.module_nice_huainan

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface NiceHuaiNanMoreView : IView{
    fun listChannelDataSuccess(isLoadMore: Boolean, data: ArrayList<BaseWidgetData>?)
}
