/*
 * View contract receiving a channel's news list along with whether it was a load-more.
 */
package com.dalrotia.client.ui.module_video.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView

interface OneNewsShootView : IView {
    fun listForNewsByChannelId(isLoadMore: Boolean, data: ArrayList<BaseWidgetData>)
}
