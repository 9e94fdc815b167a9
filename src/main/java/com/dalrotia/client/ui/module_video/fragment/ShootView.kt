/*
 * Declares the view callback that receives 随手拍 channel list content as BaseWidgetData items.
 */
package com.dalrotia.client.ui.module_video.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView

import java.util.ArrayList

/**
 * 随手拍列表类别接口
 */

interface ShootView : IView {
    fun listForNewsByChannelId(data: ArrayList<BaseWidgetData>)

}
