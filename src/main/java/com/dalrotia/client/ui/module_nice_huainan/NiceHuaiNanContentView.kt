/*
 * Callback through which NiceHuaiNanContentPresenter passes a channel's widget list, possibly
 * null, to its screen.
 */
package com.dalrotia.client.ui.module_nice_huainan

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface NiceHuaiNanContentView :IView{
    fun listChannelDataSuccess(data: ArrayList<BaseWidgetData>?)
}
