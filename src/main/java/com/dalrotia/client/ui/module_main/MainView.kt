/*
 * Callbacks MainPresenter sends to MainFragment: a plate's channel list first, then the widget
 * sections of one channel, possibly null.
 */
package com.dalrotia.client.ui.module_main

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.net.IView

interface MainView : IView {
    fun getChannelsSuccess(data: java.util.ArrayList<PlateChannelEntity>)
    fun listChannelDataSuccess(data: java.util.ArrayList<BaseWidgetData>?)
}
