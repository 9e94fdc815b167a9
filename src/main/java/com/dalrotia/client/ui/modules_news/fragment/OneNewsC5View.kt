/*
 * Callbacks OneNewsC5Presenter makes on its screen: the channel's column list, a first page of
 * news, and further pages to append.
 */
package com.dalrotia.client.ui.modules_news.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.dalrotia.client.net.IView

interface OneNewsC5View : IView {
    fun getChannelColumnsSuccess(channelId: String, data: ArrayList<ChannelColumnItem>)
    fun initData(data: ArrayList<BaseWidgetData>)
    fun addData(data: ArrayList<BaseWidgetData>)
}
